/*
 * Groups resources and userInfo with sign and wallet, which may be null.
 */
package com.prilanor.android.mine.ui.bean

data class UserCenterBean(
    var resources: List<Resource> = emptyList(),
    var sign: Sign? = null,
    var userInfo: UserInfoBean = UserInfoBean(),
    var wallet: Wallet? = null
)
