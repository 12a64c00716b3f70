package app.home.coroutine

import app.helper.DialogHelper
import app.home.api.WatermarkApi
import app.home.monitor.WatermarkModel
import com.prilanor.android.homemodule.ui.viewmodel.WatermarkVM

suspend fun WatermarkVM.cancelUpload() {
    val model: WatermarkModel = model as WatermarkModel
    // Missing video data or task id sends an empty taskId.
    val taskId = videoData?.get()?.uploadTaskId ?: ""
    val service = DialogHelper.createService(taskId, "taskId", WatermarkApi::class.java)
    val call = service.cancelWatermarkTask(taskId)
    executeWithCallbacks(call)
}
