/*
 * Pairs an image URL with its width and height, defaulting to empty text and zero.
 */
package com.prilanor.android.mine.ui.bean

data class CoverImage(
    var height: Int = 0,
    var url: String = "",
    var width: Int = 0,
)
