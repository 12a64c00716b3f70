/*
 * Holds a link, title and content text, each defaulting to empty.
 */
package com.prilanor.android.common.bean.detection

data class DetectionStartResp(
    var link: String = "",
    var content: String = "",
    var title: String = ""
)
