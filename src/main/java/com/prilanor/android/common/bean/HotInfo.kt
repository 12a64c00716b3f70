/*
 * Holds one ranked entry; every field has a default, so construction needs no arguments.
 */
package com.prilanor.android.common.bean

data class HotInfo(
    var awemeCount: Int = 0,
    var duration: String = "",
    var rank: Int = 0,
    var score: String = "",
    var scoreUp: Int = 0,
    var title: String = "",
    var wordId: String = "",
    var link: String = ""
)
