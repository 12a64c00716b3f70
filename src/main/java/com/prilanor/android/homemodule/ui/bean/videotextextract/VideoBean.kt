/*
 * Pairs a video url with its cover image; both stay null until set.
 */
package com.prilanor.android.homemodule.ui.bean.videotextextract

import com.prilanor.android.homemodule.ui.bean.CoverImageBean

data class VideoBean(var url: String? = null, var coverImage: CoverImageBean? = null)
