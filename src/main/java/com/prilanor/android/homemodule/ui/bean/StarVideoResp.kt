/*
 * Holds a list of StarVideoInfo with isEnd and wp beside it, and the list may be null.
 */
package com.prilanor.android.homemodule.ui.bean

data class StarVideoResp(
    var isEnd: Boolean = false,
    var list: List<StarVideoInfo>? = null,
    var wp: String = ""
)
