/*
 * Holds one feature entry: drawable resource id, intro text, link.
 */
package com.prilanor.android.common.bean.detection

data class DetectionFun(
    var img: Int,
    var intro: String = "",
    var link: String = ""
)
