/*
 * Holds two Int flags and a link, defaulting to zero and empty.
 */
package com.prilanor.android.mine.ui.bean

data class Sign(
    var showFlag: Int = 0,
    var signStatus: Int = 0,
    var link: String = ""
)
