/*
 * Holds a user's profile fields with empty or zero defaults, plus accessors for the avatar, name,
 * phone and a completeness label.
 */
package com.prilanor.android.mine.ui.bean

data class UserInfoBean(
    var authDouyinCount: Int = 0,
    var avatarUrl: String = "",
    var id: Int = 0,
    var nickName: String = "",
    var percent: Int = 0,
    var phone: String = ""
) {
    fun returnAvatarUrl() = avatarUrl ?: ""

    fun returnName() = nickName ?: ""

    fun returnPhone() = phone ?: ""

    /**
     * Appends the fixed label, then percent, then a percent sign; percent 80 gives 资料完善度80%.
     */
    fun returnZiLian() = StringBuilder().also {
        it.append("资料完善度")
        it.append(percent)
        it.append("%")
    }.toString()
}
