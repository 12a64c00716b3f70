/*
 * Holds two mutable suggestion counts, both starting at zero until assigned.
 */
package com.prilanor.android.common.bean

data class Suggest(
    var suggestFollowerCount: Int = 0,
    var suggestTotalFavorited: Int = 0
)
