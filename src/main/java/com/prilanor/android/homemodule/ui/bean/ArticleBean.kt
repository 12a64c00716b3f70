/*
 * Article link and title, both nullable and defaulting to null.
 */
package com.prilanor.android.homemodule.ui.bean

data class ArticleBean(
    var link: String? = null,
    var title: String? = null
)
