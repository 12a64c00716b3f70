/*
 * Text and link for an empty-state view, all defaulting to empty strings.
 */
package com.prilanor.android.module_search.bean

data class EmptyViewData(
    val title: String = "",
    val subTitle: String = "",
    val btnText: String = "",
    val btnLink: String = "",
)
