package com.prilanor.android.common.bean

/**
 * Share payload in which every field is a nullable String defaulting to empty.
 */
data class CommonShareBean(
    val content: String? = "",
    val image: String? = "",
    val miniAppPath: String? = "",
    val title: String? = "",
    val url: String? = ""
)
