/*
 * Request body carrying the article id, title and content to save.
 */
package com.prilanor.android.editor.ui.bean

data class SaveArticleReqBean(
        val id: String?,
        val title: String?,
        val content: String?
)
