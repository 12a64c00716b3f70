/*
 * One search tag with title, hot flag and link; every field must be given.
 */
package com.prilanor.android.module_search.bean

data class SearchTagItem (val title: String,val isHot: Boolean,val link: String)
