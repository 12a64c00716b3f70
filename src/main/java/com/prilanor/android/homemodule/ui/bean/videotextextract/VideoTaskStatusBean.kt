/*
 * Reports a task's status code, percentage, needed seconds, query time, result and failure message
 * as non-null read-only values.
 */
package com.prilanor.android.homemodule.ui.bean.videotextextract

data class VideoTaskStatusBean(
    val needSecond: Int,
    val percentage: Int,
    val queryTime: Int,
    val result: String,
    val failMessage: String,
    val status: Int
)
