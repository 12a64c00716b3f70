/*
 * Describes one menu entry with its icon, title, link and login flag; being Serializable allows
 * Java object serialization.
 */
package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

data class Menu(
    var icon: String = "",
    var title: String = "",
    var isLogin: Boolean = false,
    var link: String = ""
) : Serializable
