/*
 * Reports a finished poster download with a short toast near the bottom of the screen; progress
 * updates are ignored.
 */
package app.mine.account

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.binding.common.CommonApplication
import app.base.R
import app.util.ScreenHelper
import app.core.download.DownloadListener
import java.io.File

class PosterSaveCallback : DownloadListener {
        override fun onProgress(progress: Int) {
        }

        override fun onComplete(finalPath: File) {
            if (!TextUtils.isEmpty("海报保存成功")){
                val toast = Toast.makeText(CommonApplication.instance!!,"海报保存成功", Toast.LENGTH_SHORT)
                // If inflating or binding the custom toast layout throws, the error is swallowed
                // and the toast keeps its default look with the same text.
                try {
                    val view: View = LayoutInflater.from(CommonApplication.instance!!).inflate(R.layout.base_toast_layout, null)
                    val tvToast: TextView = view.findViewById<TextView>(R.id.tv_toast_message)!!
                    tvToast.text = "海报保存成功"
                    toast.view = view
                }catch (e: Exception){
                }
                // The toast sits 120 dp above the bottom edge, converted to pixels for setGravity.
                toast.setGravity(Gravity.BOTTOM, 0, ScreenHelper.dpToPx(120f).toInt())
                toast.show()
            }
        }
    }
