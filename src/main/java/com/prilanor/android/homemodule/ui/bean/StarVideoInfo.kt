package com.prilanor.android.homemodule.ui.bean

/**
 * Holds one video entry, where duration and digg_count are strings, and isDeleted and is_top are
 * Ints defaulting to 0.
 */
data class StarVideoInfo(
    var cover: String = "",
    var digg_count: String = "",
    var douyin_video_id: String = "",
    var duration: String = "",
    var isDeleted: Int = 0,
    var link: String = "",
    var is_top: Int = 0
)
