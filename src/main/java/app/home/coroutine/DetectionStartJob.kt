/*
 * Asks the backend to start a diagnosis and handles the response inside the callback passed to
 * executeWithCallbacks. A response whose link is present but empty opens a dialog built from its
 * title and content, and the dialog's confirm button hands off to SuggestionClickListener. Any
 * other success, including a null response or a null link, goes to Router.navigateUrl with that
 * link. The success and error paths both post the dismissLoadingDialog event that pairs with
 * showLoadingDialog.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.prilanor.android.common.bean.detection.DetectionStartResp
import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM
import d.a.a.a.net.NetworkManager
import d.a.a.a.net.ResponseCallback
import app.home.api.DetectionApi
import app.databinding3.ImageLoader
import app.dialog.CommonDialogFragment
import app.util.Foreground
import app.util.Router

/** 协程任务：启动诊断，链接为空时弹出客服入口。 */
class DetectionStartJob(
    private val viewModel: DetectionAccountVM,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()
    /**
     * 请求后端开始诊断：链接为空时弹出客服对话框，否则跳转到返回的链接。
     */
    suspend fun run() {
        viewModel.showLoadingDialog()
        val body = NetworkManager.getInstance().createService(DetectionApi::class.java).startDiagnose()
        viewModel.executeWithCallbacks(body, callback = object: ResponseCallback<DetectionStartResp> {
            override fun onSuccess(responseBody: DetectionStartResp?) {
                viewModel.postViewModelEvent("dismissLoadingDialog")
                val link = responseBody?.link
                if (responseBody != null
                    && link != null
                    && link.length == 0
                ) {
                    val vm = this@DetectionStartJob.viewModel
                    val title = responseBody.title
                    val content = responseBody.content
                    val activity = Foreground.getInstance().topActivity
                    val dialog = CommonDialogFragment()
                    dialog.canceledOnTouchOutside = false
                    // 无标题时使用类型 2，否则类型 3
                    dialog.layoutType = if (title.isEmpty()) 2 else 3
                    dialog.title = title
                    dialog.contentGravity = 3
                    dialog.content = content
                    // Button labels are read from the resources of the current top activity.
                    val okText = Foreground.getInstance().topActivity.getString(com.lorlavel.android.R.string.link_service)
                    val okListener = SuggestionClickListener(vm)
                    dialog.okText = okText
                    dialog.okClickListener = okListener
                    dialog.cancelText = Foreground.getInstance().topActivity.getString(com.lorlavel.android.R.string.star_know_dialog_confirm)
                    dialog.cancelClickListener = null
                    val errorMessage: String
                    // The dialog needs a FragmentManager, so it is shown only when the top
                    // activity is non-null and an AppCompatActivity; otherwise an error is logged
                    // and nothing is shown.
                    if (ImageLoader.isNull(activity)) {
                        errorMessage = "activity\u4e3a\u7a7a"
                    } else {
                        Log.i("Builder", CommonDialogFragment::class.java.simpleName)
                        if (activity is AppCompatActivity) {
                            dialog.show(activity.supportFragmentManager, CommonDialogFragment::class.java.simpleName)
                            // This returns from onSuccess so that the error log below is skipped.
                            return
                        }
                        errorMessage = "activity\u683c\u5f0f\u4e0d\u6b63\u786e"
                    }
                    Log.e("CommonDialogFragment", errorMessage)
                } else {
                    // This branch is also reached for a null response, in which case the link
                    // passed is null.
                    Router.navigateUrl(Foreground.getInstance().topActivity, responseBody?.link)
                }
            }

            // Errors only close the loading dialog, and no message is shown from here.
            override fun onError(errCode: Int, errMsg: String) {
                this@DetectionStartJob.viewModel.postViewModelEvent("dismissLoadingDialog")
            }
        })
    }
}
