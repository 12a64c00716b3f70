/*
 * Immutable record of an authorization result, holding flags, two nicknames and an id, with
 * isFirst defaulting to 0.
 */
package com.prilanor.android.account.bean

data class DouYinShouQuanBean(
        val abnormalFail: Boolean,
        val dyNickname: String,
        val isFirst: Int = 0,
        val isSuccess: Int,
        val wxNickname: String,
        val id: String,
        val isBind : Boolean,
        val popup: Popup? = null
) {
    /**
     * Optional title and content pair, null unless supplied.
     */
    data class Popup(
            val title: String,
            val content: String
    )
}
