package com.prilanor.android.common.bean

/**
 * The three column titles of a rank list header.
 */
data class MenuInfo(
    var textOne: String = "",
    var textTwo: String = "",
    var textThree: String = ""
) : java.io.Serializable
