/*
 * Wraps one page of TopicInfo items; list defaults to null, so check it before iterating.
 */
package com.prilanor.android.common.bean

data class MaterialTopicRes(
    var isEnd: Boolean = false,
    var isMonitor: Int = 0,
    var list: List<TopicInfo>? = null,
    var updateTime: String = "",
    var wp: String = ""
)
