/*
 * Holds one video search result; counts are kept as strings, each string defaults to empty, and
 * isHot defaults to zero.
 */
package com.prilanor.android.module_search.bean

data class SearchVideoItem(
    val id: String = "",
    val awemeId: String = "",
    val img: String = "",
    val grades: String = "",
    val awesome: String = "",
    val commentCount: String = "",
    val shareCount: String = "",
    val min: String = "",
    val title: String = "",
    val  isHot:Int = 0,
    val link:String=""
)
