/*
 * Holds read-only nickName and avatarUrl strings, both defaulting to empty.
 */
package com.prilanor.android.mine.ui.bean

data class UserInfo(
    val nickName: String = "",
    val avatarUrl: String = ""
)
