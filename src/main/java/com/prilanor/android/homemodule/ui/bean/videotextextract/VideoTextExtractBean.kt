/*
 * Holds a task id, an optional video and an upload task id.
 */
package com.prilanor.android.homemodule.ui.bean.videotextextract

data class VideoTextExtractBean(
    val taskId: String?,
    var video: VideoBean? = null,
   val uploadTaskId: String? = ""
)
