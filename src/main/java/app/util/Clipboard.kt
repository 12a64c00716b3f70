/*
 * Thin wrappers over the system clipboard through the application context; every failure is caught
 * and ignored. copy stores plain text under the label "copy" and can show a toast, while paste
 * returns the first item's text or "" on any error.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.binding.common.CommonApplication

object Clipboard {
    /**
     * The second argument is the toast message; it is shown only when non-empty and only after the
     * clip is set.
     */
    fun copy(text: String?, copy: String? = null) {
        try {
            val clipboard=CommonApplication.instance!!
                .applicationContext
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //yields a ClipData
            val data = ClipData.newPlainText("copy", text)
            if (data!=null){
                clipboard.setPrimaryClip(data)
                if (!copy.isNullOrEmpty())
                    ToastUtil.instance.showToast(copy)
            }

        } catch (e: Throwable) {
            e.message
        }
    }

    /**
     * An empty clipboard makes the !! throw, which gives ""; an item with no text gives the string
     * "null".
     */
    fun paste(): String {
        return try {
            val clipboard = CommonApplication.instance!!
                .applicationContext
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //yields a ClipData
            val item = clipboard.primaryClip!!.getItemAt(0)
            //return text content
            item.text.toString()
        } catch (e: Throwable) {
            e.message
            ""
        }
    }
}
