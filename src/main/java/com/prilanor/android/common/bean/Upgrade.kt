/*
 * Immutable upgrade settings with no defaults, so constructing one requires every field, including
 * the delay as a Long.
 */
package com.prilanor.android.common.bean

data class Upgrade(
    val delay: Long,
    val leftBtn: String,
    val rightBtn: String,
    val show: Boolean,
    val url: String,
    val versionInfo: String,
    val versionName: String
)
