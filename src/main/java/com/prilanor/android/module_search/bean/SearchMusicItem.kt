/*
 * One music entry in search results, with user count and duration kept as strings and empty
 * defaults.
 */
package com.prilanor.android.module_search.bean

data class SearchMusicItem(
    val mid: String = "",
    val img: String = "",
    val author: String = "",
    val userCount: String = "",
    val title: String = "",
    val duration: String = "",
    val link: String = "",
)
