/*
 * Holds one music entry in mutable fields; rank is the only number, and a no-argument instance
 * gets empty or zero defaults.
 */
package com.prilanor.android.common.bean

data class MusicInfo(
    var author: String = "",
    var coverImage: String = "",
    var douyinUserId: String = "",
    var duration: String = "",
    var musicId: String = "",
    var rank: Int = 0,
    var link: String = "",
    var title: String = "",
    var useCount: String = ""
)
