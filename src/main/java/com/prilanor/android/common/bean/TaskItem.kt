/*
 * Task record whose fields default to zero or empty, allowing no-argument construction.
 */
package com.prilanor.android.common.bean

data class TaskItem(
    val taskId: Int = 0,
    val name: String = "",
    val type: Int = 0,
    val maxNum: Int = 0
)
