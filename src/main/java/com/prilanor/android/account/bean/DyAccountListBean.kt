/*
 * Wraps a mutable list of account items, empty when none is given.
 */
package com.prilanor.android.account.bean

data class DyAccountListBean(
    val list: ArrayList<DyAccountItemBean> = arrayListOf()
)
