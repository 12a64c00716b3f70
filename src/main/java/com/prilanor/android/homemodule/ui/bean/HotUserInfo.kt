/*
 * Holds one ranked user's entry, with every field defaulting to an empty string or zero;
 * getfansIncr shows the follower gain with a leading plus sign.
 */
package com.prilanor.android.homemodule.ui.bean

data class HotUserInfo(
    var avatar: String = "",
    var douyin_user_id: Int = 0,
    var fans_incr: String = "",
    var followerCount: String = "",
    var identityType: Int = 0,
    var nickname: String = "",
    var onbillbaord_times: Int = 0,
    var rank: Int = 0,

    /**
     * totalFavorited 总获赞量
     */
    var totalFavorited: String = ""
) {

    /**
     * 涨粉
     */
    fun getfansIncr(): String = "+$fans_incr"

}
