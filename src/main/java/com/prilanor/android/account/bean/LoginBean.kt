package com.prilanor.android.account.bean

/**
 * 描述:登录返回的数据信息
 */
data class LoginBean(
    val token: String,
    val userId: String,
    val isLogoff: Boolean,
    val logoffInfo: String
)
