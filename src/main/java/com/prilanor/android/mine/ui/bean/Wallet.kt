/*
 * Holds a wallet's amount and score as strings, plus an integer showFlag defaulting to 0.
 */
package com.prilanor.android.mine.ui.bean

data class Wallet(
    var amount: String = "",
    var score: String = "",
    var showFlag: Int = 0
)
