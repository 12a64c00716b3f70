/*
 * Carries an integer score balance and a nullable text amount that defaults to "0.00".
 */
package com.prilanor.android.mine.ui.bean

data class BalanceIndexBean(
    //剩余积分
    val scoreBalance: Int = 0,
    //可提现额度
    var covertibleAmount: String? = "0.00",
)
