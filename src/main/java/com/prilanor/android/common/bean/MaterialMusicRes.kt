/*
 * Has the same paging shape as MaterialHotRes, but holds MusicInfo items and has no isMonitor.
 */
package com.prilanor.android.common.bean

data class MaterialMusicRes(
    var isEnd: Boolean = false,
    var list: List<MusicInfo>? = null,
    var updateTime: String = "",
    var wp: String = ""
)
