/*
 * Carries inviteImageList, a list of strings that has no default, so every construction must
 * supply it.
 */
package com.prilanor.android.mine.ui.bean.invitefriend

data class InviteFriendBean(
    val inviteImageList: List<String>
)
