/*
 * Starts text extraction for a video, waiting first for a server upload when the bean carries an
 * upload task id. State and UI are reset, then fetchUploadStatus is polled each second until
 * status 2 extracts from the returned data or a negative status shows the failure message.
 */
package app.home.coroutine

import d.a.a.a.net.NetworkManager
import app.home.api.WatermarkApi
import app.home.monitor.VideoTextExtractModel
import app.util.MmkvStore
import app.util.ToastUtil
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoLunXunBean
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm
import kotlinx.coroutines.delay

// 文字提取
internal suspend fun VideoTextExtractVm.startExtracting(bean: VideoTextExtractBean) {
    MmkvStore.remove("videoTextExtractState")
    isProgressVisible.set(false)
    videoText.set("")
    setExtractState(0)
    extractResult.set(bean)

    val uploadTaskId = bean.uploadTaskId

    // Without an upload task id there is nothing to wait for, so extraction starts at once.
    if (uploadTaskId.isNullOrEmpty()) {
        startExtract(bean)
        return
    }

    showProgress("视频较大\n1~5分钟内完成")

    // hasPendingTask is a view-model field, so clearing it from outside also ends the loop at its
    // next check.
    hasPendingTask = true
    // 每秒轮询一次上传任务状态，直到完成或失败
    while (hasPendingTask) {
        val video = fetchUploadStatus(uploadTaskId)
        if (video?.status == 1) {
            delay(1000)
        } else if (video?.status == 2) {
            postViewModelEvent("hintProgress")
            hasPendingTask = false
            startExtract(video.data)
        } else if ((video?.status ?: 0) < 0) {
            postViewModelEvent("hintProgress")
            hasPendingTask = false
            ToastUtil.instance.showToast(video?.failMessage)
        } else {
            delay(1000)
        }
    }
}

private suspend fun VideoTextExtractVm.fetchUploadStatus(uploadTaskId: String): VideoLunXunBean? {
    val model: VideoTextExtractModel = model as VideoTextExtractModel
    val service = NetworkManager.getInstance().createService(WatermarkApi::class.java)

    val call = service.fetchUploadStatus(uploadTaskId)
    return executeWithCallbacks(call)
}
