/*
 * Wraps a list of history strings, which stays null until it is set.
 */
package com.prilanor.android.homemodule.ui.bean

data class PrompterHistoryListWrap (
    var history: List<String>? = null
)
