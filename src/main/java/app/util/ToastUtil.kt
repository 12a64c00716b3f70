/*
 * Shows short, centred toasts with a custom layout through one shared instance, which is reachable
 * in several forms for Kotlin and Java callers. makeToast builds a standard toast and then tries
 * to swap in the inflated view; showToast ignores null or empty messages.
 */
package app.util

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.binding.common.CommonApplication

class ToastUtil {
    /**
     * 黄金法则：单例对象嵌入Object中去，可实现get相关特性。
     */
    companion object {
        @JvmField val instance = ToastUtil()
        /**
         * Both fields and getInstance return the same object, so the layout is inflated per toast,
         * not per accessor.
         */
        @JvmField val INSTANCE = instance
        fun getInstance() = instance
        fun showToast(message: String?) = instance.showToast(message)
    }

    fun makeToast(message: String?): Toast {
        val toast = Toast.makeText(CommonApplication.instance!!, message,
            Toast.LENGTH_SHORT)
        try {
            // Toast 更改自定义style
            val inflate = LayoutInflater.from(CommonApplication.instance!!).inflate(com.lorlavel.android.R.layout.base_toast_layout, null)
            val viewTv = inflate.findViewById<TextView>(app.binding.ViewIds.tv_toast_message)
            viewTv!!.text = message
            // If any step above throws, the toast keeps the platform's default view with the same
            // text.
            toast.view = inflate
        } catch (e: Exception) {
            // 转后比较丑却也可以显示正常的toast
        }
        return toast
    }

    fun show(message: String?) = showToast(message)

    fun showToast(message: String?) {
        // A null or "" message shows nothing.
        if (!TextUtils.isEmpty(message)) {
            val toast = makeToast(message)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
