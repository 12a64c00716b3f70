/*
 * Holds one ranked video's author, counts, cover, link and title; every field has a default, and
 * comment_count and share_count accept any type.
 */
package com.prilanor.android.homemodule.ui.bean

data class VideoInfo(
    var author_follower:String ="",
    var author_nickname:String="",
    var comment_count:Any=Any(),
    var cover:String="",
    var douyin_video_id:Int=0,
    var duration:Double=0.0,
    var hot_score:String="",
    var like_count:String="",
    var link:String="",
    var rank:String="0",
    var share_count:Any=Any(),
    var title:String=""
)
