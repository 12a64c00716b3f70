/*
 * Checks the share URL held by VideoTextExtractVm, submits it as keywords to
 * VideoExtractApi.submitExtract, and hands the call to vm.execute together with an inline
 * ResponseCallback. On success the returned bean starts extraction in a coroutine on the view
 * model's scope. Error code 13006 opens a CommonDialogFragment whose confirm button calls
 * vm.cancelExtract, and any other error is shown as a toast. The scope passed to invoke is unused.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.util.Foreground
import app.dialog.CommonDialogFragment
import d.a.a.a.net.NetworkManager
import d.a.a.a.net.ResponseCallback
import app.util.ToastUtil
import app.databinding3.ImageLoader
import app.home.api.VideoExtractApi
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm
import kotlinx.coroutines.launch

/** VideoTextExtractVm.onExtractClick  */
class VideoTextExtractClickJob(private val vm: VideoTextExtractVm) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(p1: CoroutineScope) = run()
    suspend fun run() {
        // A null or empty URL stops the job with a toast before any request is built.
        if (vm.shareUrl.get().isNullOrEmpty()) {
            ToastUtil.instance.showToast("请输入视频链接")
            return
        }

        // the request is only built while the view model has its model
        vm.model ?: throw NullPointerException()
        val apiService = NetworkManager.getInstance().createService(
            VideoExtractApi::class.java
        )
        val call =
            apiService.submitExtract(
                mapOf("keywords" to (vm.shareUrl.get() ?: ""))
            )

        val callback: ResponseCallback<VideoTextExtractBean?> = object : ResponseCallback<VideoTextExtractBean?>
        {
            override fun onError(code: Int, msg: String) {
                if (code == 13006) {
                    val topActivity: Activity? = Foreground.getInstance().topActivity
                    val dialogFragment = CommonDialogFragment()
                    dialogFragment.layoutType = 3
                    dialogFragment.title = "您当前还有未完成的任务,\n是否清除次任务?"
                    val okListener: View.OnClickListener = object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            vm.cancelExtract()
                        }
                    }
                    dialogFragment.okText = "清除"
                    dialogFragment.okClickListener = okListener
                    dialogFragment.cancelText = "我再等等"
                    dialogFragment.cancelClickListener = null
                    val errorMessage: String
                    // The dialog needs an AppCompatActivity's supportFragmentManager. When
                    // ImageLoader.isNull flags the top activity, or the activity is some other
                    // type, an error is logged instead of showing the dialog.
                    if (ImageLoader.isNull(topActivity)) {
                        errorMessage = "activity为空"
                    } else {
                        Log.i("Builder", dialogFragment.javaClass.simpleName)
                        if (topActivity is AppCompatActivity) {
                            dialogFragment.show(topActivity.supportFragmentManager, dialogFragment.javaClass.simpleName)
                            // Returning here skips the error log below.
                            return
                        }
                        errorMessage = "activity格式不正确"
                    }
                    Log.e("CommonDialogFragment", errorMessage)
                } else {
                    ToastUtil.instance.showToast(msg)
                }
            }

            override fun onSuccess(data: VideoTextExtractBean?) {
                if (data != null) {
                    // startExtracting runs in a coroutine on viewModelScope, which is cancelled
                    // when the view model is cleared; a null bean starts nothing.
                    vm.viewModelScope.launch {
                        vm.startExtracting(data)
                    }
                }
            }
        }
        vm.execute(call, true, false, null, callback)
    }
}
