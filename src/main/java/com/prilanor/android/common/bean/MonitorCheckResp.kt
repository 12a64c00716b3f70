package com.prilanor.android.common.bean

/**
 * canAdd 0 means no further monitor may be added; message then says why.
 */
data class MonitorCheckResp(
    var canAdd: Int = 0,
    var message: String? = null
)
