/*
 * One author entry in search results, with counts kept as strings and every field defaulting to
 * zero or empty.
 */
package com.prilanor.android.module_search.bean

data class SearchAuthorItem(
    val id: Int = 0,
    val uid: String = "",
    val img: String = "",
    val awesome: String = "",
    val fans: String = "",
    val nickname: String = "",
    val dyId: String = "",
    val secUid: String = "",
    val identityType: Int = 0,
    val link: String = "",
)
