/*
 * Groups banners, articles and an extra source string for video text extraction; every field may
 * be null.
 */
package com.prilanor.android.homemodule.ui.bean.videotextextract

import com.prilanor.android.homemodule.ui.bean.ArticleBean
import com.prilanor.android.homemodule.ui.bean.BannerBean

data class VideoExtractIndexBean(
    var banner: List<BannerBean>? = null,
    var articles: List<ArticleBean>? = null,
    var extraSource: String? = null
)
