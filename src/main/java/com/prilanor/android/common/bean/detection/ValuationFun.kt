/*
 * Holds one entry: drawable id, intro, numeric type and link.
 */
package com.prilanor.android.common.bean.detection

data class ValuationFun(
    var img: Int,
    var intro: String = "",
    var type: Int = 0,
    var link: String = ""
)
