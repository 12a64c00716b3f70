package com.prilanor.android.homemodule.ui.bean

/**
 * 热门话题排行版帖子
 */
data class Topic(
    var cid:Long = 0,
    var cover: String = "",
    var playNum:String="",
    var rank: Int = 0,
    var score:Int = 0,
    var scoreUp: Int = 0,
    var title: String = "",
    var updated: Int = 0,
)
