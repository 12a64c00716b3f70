/*
 * One page of search results with its count, type, paging marker and end flag, serializable as a
 * whole object.
 */
package com.prilanor.android.module_search.bean

import java.io.Serializable

/**
 * Only matchedCategory has no default and must be passed, even as null; list items are typed Any
 * and need casting by callers.
 */
data class SearchResultBean(
    val list: List<Any> = mutableListOf(),
    val count: Int = 0,
    val type: String = "",
    val matchedCategory: MatchedCategory?,
/**
 * @Field 翻页参数，第一次为空
 */
    val wp: String = "",
    val isEnd: Boolean = true
): Serializable
