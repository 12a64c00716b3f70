/*
 * Banner action type, content and cover image, each nullable, defaulting null.
 */
package com.prilanor.android.homemodule.ui.bean

data class BannerBean(
    var actionType: String? = null,
    var content: String? = null,
    var coverImage: CoverImageBean? = null
)
