package com.prilanor.android.common.bean

/**
 * Ad settings holding url, link and retainTime strings, each defaulting to empty.
 */
data class AdConfig(
    val url: String = "",
    val link: String = "",
    val retainTime: String = ""
)
