/*
 * Data holder for one page of message items, with a paging marker and an end flag.
 */
package com.prilanor.android.module_message.bean

data class MessageBean(
    val wp: String = "",
    val isEnd: Boolean = false,
    val list: ArrayList<MessageItemBean>
)
