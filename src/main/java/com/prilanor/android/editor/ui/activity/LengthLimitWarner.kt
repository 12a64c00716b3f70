/*
 * Toast shown when a length cap is hit: SHORT_LIMIT for the 16-character title, LONG_LIMIT for the
 * 5000-character content. The private constructor allows only these two instances, and the Int
 * argument is ignored.
 */
package com.prilanor.android.editor.ui.activity

import app.util.ToastUtil

internal class LengthLimitWarner private constructor(
    private val kind: Int
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        when (kind) {
            0 -> ToastUtil.instance.showToast("最多显示16字")
            1 -> ToastUtil.instance.showToast("最多显示5000字")
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmStatic
        val SHORT_LIMIT: LengthLimitWarner = LengthLimitWarner(0)
        val LONG_LIMIT: LengthLimitWarner = LengthLimitWarner(1)
    }
}
