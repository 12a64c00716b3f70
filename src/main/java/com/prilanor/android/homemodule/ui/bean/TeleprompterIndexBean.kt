/*
 * Pairs nullable lists of ArticleBean and BannerBean, and both default to null.
 */
package com.prilanor.android.homemodule.ui.bean

data class TeleprompterIndexBean(
    var articles: List<ArticleBean>? = null,
    var banner: List<BannerBean>? = null
)
