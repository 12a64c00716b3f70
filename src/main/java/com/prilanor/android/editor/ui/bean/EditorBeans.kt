package com.prilanor.android.editor.ui.bean

/** One article of the copywriting library (qc/v1/copywriting/index, list, search). */
data class EditArticleResBean(
        val id: String?,
        val title: String?,
        val content: String?,
        val createTime: String?
)

/** Cover image of a library banner. */
data class EditorBannerImage(val url: String?)

/** A library banner: actionType set means content is a link to open. */
data class EditorBanner(
        val coverImage: EditorBannerImage?,
        val actionType: String?,
        val content: String?
)

/** qc/v1/copywriting/index: the first page of articles and the banner; isEnd 0 = more pages follow wp. */
data class EditorHomeResBean(
        val copywritingList: MutableList<EditArticleResBean>?,
        val banner: List<EditorBanner>?,
        val wp: String?,
        val isEnd: Int
)

/** qc/v1/copywriting/list and search: a page of articles. */
data class EditArticleListBean(
        val copywritingList: MutableList<EditArticleResBean>?,
        val wp: String?,
        val isEnd: Int
)

/** qc/v1/copywriting/delete body. */
data class DeleteArticleReqBean(val id: String?)

/** qc/v1/copywriting/save answer: the article's id. */
data class EditArticleSaveBean(val id: String?)
