package com.prilanor.android.common.bean

/**
 * Response holding voiceUrl, a mutable string that defaults to empty.
 */
data class AudioTeleprompterResp(
    var voiceUrl: String="",
)
