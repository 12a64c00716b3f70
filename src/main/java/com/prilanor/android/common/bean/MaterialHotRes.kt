/*
 * Wraps one page of HotInfo items; list defaults to null rather than empty.
 */
package com.prilanor.android.common.bean

data class MaterialHotRes(
    var isEnd: Boolean = false,
    var isMonitor: Int = 0,
    var list: List<HotInfo>? = null,
    var updateTime: String = "",
    var wp: String = ""
)
