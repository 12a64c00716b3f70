/*
 * Holds one music entry, and every field defaults to an empty string or zero, so a partial entry
 * can still be built.
 */
package com.prilanor.android.homemodule.ui.bean

data class MusicInfo(
    var author: String = "",
    var coverImage: String = "",
    var douyinUserId: Int = 0,
    var duration: Int = 0,
    var musicId: String = "",
    var rank: Int = 0,
    var title: String = "",
    var useCount: String = "",
)
