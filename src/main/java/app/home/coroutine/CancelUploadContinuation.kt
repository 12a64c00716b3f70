/*
 * Cancels the current video's upload task through the watermark API; CancelUploadContinuation
 * wraps cancelUpload as a suspend function of CoroutineScope so it can be launched.
 */
package app.home.coroutine

import d.a.a.a.net.NetworkManager
import app.home.api.WatermarkApi
import app.home.monitor.WatermarkModel
import com.prilanor.android.homemodule.ui.viewmodel.WatermarkVM
import kotlinx.coroutines.CoroutineScope

suspend fun WatermarkVM.cancelUpload() {
    val model: WatermarkModel = model as WatermarkModel
    // A missing video or task id becomes an empty id, and the cancel request is still sent with
    // it.
    val taskId = videoData?.get()?.uploadTaskId ?: ""
    val service = NetworkManager.getInstance().createService(WatermarkApi::class.java)
    val call = service.cancelWatermarkTask(taskId)
    executeWithCallbacks(call)
}

class CancelUploadContinuation(private val vm: WatermarkVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.cancelUpload()
}
