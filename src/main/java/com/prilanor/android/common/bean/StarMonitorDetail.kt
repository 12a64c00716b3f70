package com.prilanor.android.common.bean

/**
 * Alert settings of one monitor: the count thresholds are strings as the server sends them;
 * newAweme and newLive are the selected alert types.
 */
data class StarMonitorDetail(
    var fansUpCount: String? = null,
    var fansDownCount: String? = null,
    var likeUpCount: String? = null,
    var likeDownCount: String? = null,
    var newAweme: Int = 0,
    var newLive: Int = 0,
    var commentUpCount: String? = null,
    var commentDownCount: String? = null,
    var monitorId: String? = null,
    var bizType: String? = null,
    var bizId: String? = null,
    var nickname: String? = null
)
