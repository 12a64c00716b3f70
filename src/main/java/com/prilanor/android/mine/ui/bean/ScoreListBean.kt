/*
 * Holds score list data where balance, total and records are nullable.
 */
package com.prilanor.android.mine.ui.bean

data class ScoreListBean(
    var balance: String? = "",
    var total: String? = "",
    var records: List<RecordsBean>? = null,
    var isEnd: Int = 0,
    var wp: String = ""
)
