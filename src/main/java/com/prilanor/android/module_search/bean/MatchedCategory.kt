/*
 * A category's numeric id, name and link, defaulting to zero and empty strings.
 */
package com.prilanor.android.module_search.bean

data class MatchedCategory(
    val id: Int = 0,
    val name: String = "",
    val link: String = "",
)
