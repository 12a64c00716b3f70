/*
 * Holds one account profile, keeping every field, counts included, as text that defaults to empty.
 */
package com.prilanor.android.common.bean

data class Official(
    var avatar: String = "",
    var desc: String = "",
    var followerCount: String = "",
    var id: String = "",
    var link: String = "",
    var nickname: String = "",
    var totalFavorited: String = "",
    var uniqueId: String = ""
)
