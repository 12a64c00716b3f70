/*
 * Carries an optional title and subtitle plus an integer success flag that defaults to 0.
 */
package com.prilanor.android.mine.ui.bean

data class ExchangeResultBean(
    val title: String? = null,
    val subTitle: String? = null,
    //是否成功
    val isSuccess: Int = 0
)
