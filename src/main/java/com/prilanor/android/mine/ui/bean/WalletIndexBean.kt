/*
 * Pairs an exchange-rate text with score and amount entries of type ScoreListBean; every field may
 * be null.
 */
package com.prilanor.android.mine.ui.bean

data class WalletIndexBean(
    var exchangeRateContent: String? = "",
    var score: ScoreListBean? = null,
    var amount: ScoreListBean? = null
)
