package com.prilanor.android.common.bean

/**
 * Task entry with a name, an Int score and an Int showStatus.
 */
data class CheckTaskBean(
    val taskName: String,
    val score: Int,
    val showStatus: Int
)
