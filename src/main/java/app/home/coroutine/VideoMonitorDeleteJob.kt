/*
 * Sends the monitor request built from requestParams through the view model's model, cast to
 * MonitorApi. On success it dismisses the loading dialog and posts finish_activity so the screen
 * closes.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel
import com.prilanor.android.ibase.bean.CustomResponseBody
import d.a.a.a.net.ResponseCallback
import d.a.a.e.a.monitor.MonitorApi

/** Delete 逻辑协程。 */
class VideoMonitorDeleteJob(
    private val viewModel: VideoMonitorViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()
    suspend fun run() {
        // The cast throws if model does not implement MonitorApi.
        val body = (this.viewModel.model as MonitorApi).queryMonitorList(this.viewModel.requestParams)
        this.viewModel.executeWithCallbacks(body, true, false, callback = object: ResponseCallback<CustomResponseBody> {
            override fun onSuccess(responseBody: CustomResponseBody?) {
                viewModel.dismissLoadingDialog()
                this@VideoMonitorDeleteJob.viewModel.postViewModelEvent("finish_activity")
            }

            // Failures go to onNetError with the error message, and the screen stays open.
            override fun onError(errCode: Int, errMsg: String) {
                this@VideoMonitorDeleteJob.viewModel.onNetError(errMsg)
            }
        })
    }
}
