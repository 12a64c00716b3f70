/*
 * Wraps a mutable list of author results, empty by default.
 */
package com.prilanor.android.module_search.bean

data class SearchUserList(
    val list: MutableList<SearchAuthorItem> = mutableListOf()
)
