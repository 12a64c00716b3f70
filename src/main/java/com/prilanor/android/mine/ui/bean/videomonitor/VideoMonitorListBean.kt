/*
 * Carries a page of monitor items, an isEnd flag and wp.
 */
package com.prilanor.android.mine.ui.bean.videomonitor

data class VideoMonitorListBean(
    val isEnd: Boolean,
    val list: List<VideoMonitorItemBean>,
    val wp: String
)
