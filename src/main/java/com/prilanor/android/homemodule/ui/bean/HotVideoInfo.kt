/*
 * Holds a dated video list and its update time; the list may be null.
 */
package com.prilanor.android.homemodule.ui.bean

data class HotVideoInfo(
    var date: String = "",
    var list: List<VideoInfo>? = null,
    var updateTime: Int = 0
)
