/*
 * Holds a category's id, name and isHot flag.
 */
package com.prilanor.android.common.bean

import androidx.databinding.ObservableBoolean

data class StarCategory(
    var id: Int = 0,
    var isHot: Int = 0,
    var name: String = ""
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts unselected.
     */
    var isSelect = ObservableBoolean(false)
}
