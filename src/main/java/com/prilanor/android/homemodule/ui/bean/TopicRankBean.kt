package com.prilanor.android.homemodule.ui.bean

/**
 * 热门话题排行版
 */
data class TopicRankBean(
    var hasMore: Int = 0,
    var isMonitor: Int = 0,
    var list: MutableList<Topic>? = null,
    var updateTime: String = "",
)
