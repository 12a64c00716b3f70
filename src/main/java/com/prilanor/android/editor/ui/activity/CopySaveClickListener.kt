/*
 * Click handler used as a (View) -> Unit function for the editor's copy button (mode 0) and save
 * button (mode 1); any other mode throws NullPointerException.
 */
package com.prilanor.android.editor.ui.activity

import android.content.ClipData
import android.view.View
import android.widget.EditText
import com.lorlavel.android.R
import app.util.ToastUtil

internal class CopySaveClickListener(private val mode: Int,private val activity: EditorActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                val clip: ClipData =
                    ClipData.newPlainText("Label", activity.findViewById<EditText>(R.id.etContent).text.toString())
                // Copying only fills the clipboard and shows a toast; it does not change the save
                // state.
                activity.clipboardManager.setPrimaryClip(clip)
                ToastUtil.instance.showToast("文案复制成功")
            }
            1 -> {
                // Saving goes through the same login and confirmation checks as the other save
                // paths, tagged as save_article.
                activity.handleSaveOrExit(
                    activity.findViewById<EditText>(R.id.etTitle).text.toString(),
                    activity.findViewById<EditText>(R.id.etContent).text.toString(),
                    "save_article"
                )
            }
            else -> throw NullPointerException()
        }
    }
}
