/*
 * Mutable topic record that keeps playNum, score and updated as strings, while rank and scoreUp
 * are integers defaulting to zero.
 */
package com.prilanor.android.common.bean

data class TopicInfo(
    var cid: String = "",
    var cover: String = "",
    var playNum: String = "",
    var rank: Int = 0,
    var score: String = "",
    var scoreUp: Int = 0,
    var title: String = "",
    var updated: String = "",
    var link: String = ""
)
