/*
 * Holds two suggested integer counts, for followers and total favorited.
 */
package com.prilanor.android.mine.ui.bean.videomonitor

data class Suggest(
    val suggestFollowerCount: Int,
    val suggestTotalFavorited: Int
)
