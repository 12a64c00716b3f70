package com.prilanor.android.common.bean

/**
 * One row of an influencer rank list.
 */
data class StarRankBean(
    var rank: Int = 0,
    var nickname: String = "",
    var avatar: String = "",
    var identityType: Int = 0,
    var followerCount: String = "",
    var totalFavorited: String = "",
    var fans_incr: String = "",
    var onbillbaord_times: String = "",
    var link: String = ""
)
