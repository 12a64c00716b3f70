/*
 * Data holder for one message entry: its text, title, image, link, time and type codes.
 */
package com.prilanor.android.module_message.bean

data class MessageItemBean(
    val id: String = "",
    val uid: String = "",
    val image: String = "",
    val messageType: Int = 0,
    val bizType: Int = 0,
    val bizId: String = "",
    val messageTime: String = "",
    val content: String = "",
    val title: String = "",
    val link: String = "",
)
