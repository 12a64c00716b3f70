/*
 * Wraps a nullable list of Menu, and serializing it also needs Menu to be Serializable.
 */
package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

data class PageMenu(
    var list: MutableList<Menu>? = null
) : Serializable
