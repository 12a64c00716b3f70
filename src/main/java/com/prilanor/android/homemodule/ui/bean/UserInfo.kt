/*
 * Mutable user record; all fields have defaults, allowing construction with no arguments.
 */
package com.prilanor.android.homemodule.ui.bean

data class UserInfo(
    var avatar: String = "",
    var douyin_uid: String = "",
    var douyin_user_id: Int = 0,
    var link: String = "",
    var is_relation: Boolean = false,
    var nickname: String = "",
)
