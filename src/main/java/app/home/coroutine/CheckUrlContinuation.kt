/*
 * Checks whether the clipboard holds a link from a supported video domain and, if so, asks whether
 * to remove its watermark. The domain list is fetched first, then the first domain found in the
 * clipboard text stores that text in MmkvStore and shows a confirm dialog on the top activity,
 * whose OK button clears the link field and starts extraction.
 */
package app.home.coroutine

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.CommonDialogFragment
import app.databinding3.ImageLoader as NullUtils
import app.home.api.WatermarkApi
import app.home.monitor.WatermarkModel
import d.a.a.a.net.NetworkManager
import app.util.Clipboard
import app.util.Foreground
import app.util.MmkvStore
import com.prilanor.android.homemodule.ui.viewmodel.WatermarkVM

internal suspend fun WatermarkVM.checkUrl() {
    val model: WatermarkModel = model as WatermarkModel

    val service = NetworkManager.getInstance().createService(WatermarkApi::class.java)
    val call = service.fetchVideoDomains()

    val domains = executeWithCallbacks(call)
    domains?.forEach {
        if (Clipboard.paste().contains(it)) {
            // The same clipboard text is offered only once: if it equals the stored value, the
            // whole check ends without a dialog.
            if (MmkvStore.getString("video_watermark_url", "") == Clipboard.paste()) {
                return
            }
            // Stored before the activity checks, so a link that could not be shown is still not
            // offered again.
            MmkvStore.putString("video_watermark_url", Clipboard.paste())
            val context = Foreground.get().getTopActivity()
            val dialog = CommonDialogFragment()
            dialog.layoutType = 2
            dialog.content = "检测到链接，是否去水印？"
            val okListener = View.OnClickListener {
                videoLink.set("")
                toggleLinkPaste()
                extractText()
            }
            dialog.okText = "确认"
            dialog.okClickListener = okListener
            dialog.cancelText = "取消"
            dialog.cancelListener = null
            if (NullUtils.isNull(context)) {
                Log.e("CommonDialogFragment", "activity为空")
            } else {
                Log.i("Builder", CommonDialogFragment::class.java.simpleName)
                // Showing the dialog needs a FragmentManager, so only an AppCompatActivity can
                // host it; otherwise the error is logged and nothing appears.
                if (context is AppCompatActivity) {
                    dialog.show(context.supportFragmentManager, CommonDialogFragment::class.java.simpleName)
                } else {
                    Log.e("CommonDialogFragment", "activity格式不正确")
                }
            }
            // Stops at the first matching domain, so at most one dialog is shown per check.
            return
        }
    }
}
