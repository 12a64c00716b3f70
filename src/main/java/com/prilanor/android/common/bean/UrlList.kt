/*
 * Holds three URL strings, each defaulting to empty when not supplied.
 */
package com.prilanor.android.common.bean

data class UrlList(
    val privacyUrl: String = "",
    val protocolUrl: String = "",
    val helpUrl: String = ""
)
