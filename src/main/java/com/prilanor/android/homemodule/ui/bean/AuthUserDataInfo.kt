/*
 * Wraps a UserInfo, defaulting to an empty instance, never null.
 */
package com.prilanor.android.homemodule.ui.bean

data class AuthUserDataInfo(
    var user_info: UserInfo = UserInfo()
)
