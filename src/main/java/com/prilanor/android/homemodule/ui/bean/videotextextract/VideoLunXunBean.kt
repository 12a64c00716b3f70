/*
 * Carries a status code, a failure message and a VideoTextExtractBean payload, none of which may
 * be null.
 */
package com.prilanor.android.homemodule.ui.bean.videotextextract

data class VideoLunXunBean(
    val failMessage: String,
    val status: Int,
    val data: VideoTextExtractBean
)
