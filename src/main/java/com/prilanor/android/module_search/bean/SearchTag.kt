/*
 * Wraps a mutable ArrayList of search tags, with no default value.
 */
package com.prilanor.android.module_search.bean

data class SearchTag (val list: ArrayList<SearchTagItem>)
