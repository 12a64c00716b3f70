/*
 * Mutable monitor record; every property is a var defaulting to an empty string or zero, so a
 * no-argument instance is valid.
 */
package com.prilanor.android.common.bean

data class DataMonitor(
    var awesome: String = "",
    var dyId: String = "",
    var fans: String = "",
    var id: String = "",
    var identityType: Int = 0,
    var img: String = "",
    var monitorId: String = "",
    var nickname: String = "",
    var uid: String = "",
    var awemeId : String = "",
    var title : String = "",
    var link : String = "",
    var grades: String = "",
    var min: String = ""
)
