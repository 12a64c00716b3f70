/*
 * Groups nullable URL, ad and watermark settings; only showWatermark has a default, which is 1.
 */
package com.prilanor.android.common.bean

data class InitBean(
    val urlList: UrlList?,
    val adConfig: AdConfig?,
    val showWatermark: Int = 1,
    val watermarkLink: String?
)
