/*
 * Ranking response data whose entry list stays null unless set; other fields default empty or
 * false.
 */
package com.prilanor.android.common.bean

data class StarRankRsp(
    var createdDate: String = "",
    var date: String = "",
    var isEnd: Boolean = false,
    var wp: String = "",
    var list: List<StarRankBean>? = null
)
