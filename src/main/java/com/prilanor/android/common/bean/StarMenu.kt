/*
 * Holds a menu item's id, type, name and an optional MenuInfo, null by default.
 */
package com.prilanor.android.common.bean

data class StarMenu(
    var id: Int = 0,
    var type: Int = 0,
    var name: String = "",
    var text: MenuInfo? = null
)
