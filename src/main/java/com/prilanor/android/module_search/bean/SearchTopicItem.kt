/*
 * Holds one topic search result; every field defaults to an empty string.
 */
package com.prilanor.android.module_search.bean

data class SearchTopicItem(
    val cid: String = "",
    val cover: String = "",
    val playContent: String = "",
    val title: String = "",
    val link:String=""
)
