/*
 * Groups logoff text fields; only the history content count has a default, which is zero.
 */
package com.prilanor.android.mine.ui.bean

data class LogoffInfoBean(
    val confirmLogoffContent: String,
    val historyContentCounts: Int = 0,
    val logoffRuleContent: String,
    val requestLogoffContent: String,
    val logoffWarning: String
)
