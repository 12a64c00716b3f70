/*
 * Holds one monitored entry's display strings plus optional realtime counts, and works out from
 * each realtime count whether an icon shows and which text to display. The paired methods for
 * comments, fans and likes share one rule: a null realtime count hides the icon and shows "-",
 * zero hides it and shows "0-", and any other value shows the icon with the matching string field.
 */
package com.prilanor.android.mine.ui.bean.videomonitor

data class VideoMonitorItemBean(
    val avatar: String,
    val awemeCount: String,
    val bizId: String,
    val douyinUserId: String,
    val fansCount: String,
    val identityType: String,
    val likeCount: String,
    val monitorId: String,
    val nickname: String,
    val rowFansCount: Long? = null,//实时粉丝数
    val rowLikeCount: Long? = null,//实时获赞数
    val suggest: Suggest,
    val title: String,
    val cover: String,
    val commentCount: String,
    val rowCommentCount: Long? = null,//实时评论数
    val set_link: String,
    val link: String,
    val isDeleted: Int,
) {
    //评论
    fun visRowCommentCountIcon(): Boolean {
        // The icon shows only when rowCommentCount is present and nonzero, so 5 gives true, while
        // 0 or null gives false.
        if (rowCommentCount == null) {
            return false
        }
        if ((rowCommentCount==null)||(rowCommentCount != 0L)) {
            return true
        }
        return false
    }
    fun returnRowCommentCount(): String {
        if (rowCommentCount == null) {
            return "-"
        }
        // The text comes from commentCount, not rowCommentCount, so rowCommentCount 3 with
        // commentCount "12" returns "12".
        if ((rowCommentCount ==null)|| (rowCommentCount != 0L)) {
            return commentCount
        }
        return "0-"
    }

    //粉丝
    fun visRowFansCountIcon(): Boolean {
        if (rowFansCount == null) {
            return false
        }
        if ((rowFansCount==null)||(rowFansCount != 0L)) {
            return true
        }
        return false
    }
    fun returnRowFansCount(): String {
        if (rowFansCount == null) {
            return "-"
        }
        if ((rowFansCount ==null)|| (rowFansCount != 0L)) {
            return fansCount
        }
        return "0-"
    }

    //点赞
    fun visRowLikeCountIcon(): Boolean {
        if (rowLikeCount == null) {
            return false
        }
        if ((rowLikeCount==null)||(rowLikeCount != 0L)) {
            return true
        }
        return false
    }
    fun returnRowLikeCount(): String {
        if (rowLikeCount == null) {
            return "-"
        }
        if ((rowLikeCount ==null)|| (rowLikeCount != 0L)) {
            return likeCount
        }
        return "0-"
    }
}
