/*
 * Describes one record whose shown sign is derived from its type code.
 */
package com.prilanor.android.mine.ui.bean

data class RecordsBean(
    val desc: String? = "",
    val date: String? = "",
    val value: String? = "",
    val type: Int = 1 /*1 加 2 减*/,
) {
    /**
     * Uses "+" when type is 1 and "-" for any other type, so type 2 with value "5" gives "-5" and
     * a null value gives "+null".
     */
    val valueText get() = (if (type == 1) "+" else "-") + value
}
