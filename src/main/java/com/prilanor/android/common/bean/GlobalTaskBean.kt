/*
 * Wraps a TaskItem list; taskConfig has no default, so callers must always supply it.
 */
package com.prilanor.android.common.bean

data class GlobalTaskBean(
    val taskConfig: ArrayList<TaskItem>,
)
