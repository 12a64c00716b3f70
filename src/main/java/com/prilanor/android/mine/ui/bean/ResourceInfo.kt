/*
 * Bundles two CoverImage values and four strings, all defaulted, allowing no-argument
 * construction.
 */
package com.prilanor.android.mine.ui.bean

data class ResourceInfo(
    var coverImage: CoverImage = CoverImage(),
    var backgroundImage: CoverImage = CoverImage(),
    var actionType: String = "",
    var content: String = "",
    var title: String = "",
    var subTitle: String = ""
)
