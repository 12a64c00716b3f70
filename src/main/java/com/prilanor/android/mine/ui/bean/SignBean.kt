/*
 * Holds three values; returnSignValue returns the score string as is.
 */
package com.prilanor.android.mine.ui.bean

data class SignBean(
    var noticeSwitch: Int = 0,
    var score: String = "",
    var link: String = ""
) {
    fun returnSignValue() = score
}
