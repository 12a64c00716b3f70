/*
 * Combines a list of setting items with user info that may be null.
 */
package com.prilanor.android.mine.ui.bean

data class MineInfoBean(
    val items: List<MineSettingItem>,
    val userInfo: UserInfo?
)
