/*
 * Holds one ranked hot video, with its counts kept as strings. Display text is derived from them:
 * the duration gets an "s" suffix, and an empty title gets placeholder text.
 */
package com.prilanor.android.homemodule.ui.bean

import android.text.TextUtils

data class HotVideoItem(
    val author_follower: String,//粉丝数量
    val author_nickname: String,//作者昵称
    val comment_count: String,//评论数量
    val cover: String,//封面图片
    val douyin_video_id: String,//视频资源id

    /**
     * 视频时长，不含单位
     */
    val duration: String,
    val hot_score: String,//热度
    val like_count: String,//点赞数
    val link: String,//视频链接
    val rank: Int,//排名
    val share_count: String,//分享量
    val title: String,//标题

) {
    /**
     * 视频时长
     */
    val formatDuration: String
        get() = "$duration" + "s"

    /**
     * A title made only of spaces is returned unchanged, because TextUtils.isEmpty checks length
     * and not blankness.
     */
    val itemTitleOrDefault: String
        get() = if (TextUtils.isEmpty(title)) {
            "此视频未设置标题"
        } else {
            title
        }

}
