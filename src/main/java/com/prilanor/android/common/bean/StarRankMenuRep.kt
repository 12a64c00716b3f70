package com.prilanor.android.common.bean

/**
 * The menus of the influencer rank, one tab each.
 */
data class StarRankMenuRep(
    var list: List<StarMenu>? = null
)
