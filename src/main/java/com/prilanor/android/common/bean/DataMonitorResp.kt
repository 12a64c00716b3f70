/*
 * Paged DataMonitor results; list defaults to null rather than empty, so callers must check it.
 */
package com.prilanor.android.common.bean

data class DataMonitorResp(
    var count : Int = 0,
    var isEnd : Boolean = false,
    var list: MutableList<DataMonitor>? = null,
    var wp : String = ""
)
