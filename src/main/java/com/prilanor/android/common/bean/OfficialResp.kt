package com.prilanor.android.common.bean

/**
 * Wraps Official entries; list defaults to null, not an empty list.
 */
data class OfficialResp(
    var list: List<Official>? = null
)
