/*
 * Loads the diagnosis history behind a loading dialog and appends any returned records to
 * historyItems, which is not cleared here, so earlier entries stay.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM
import d.a.a.a.net.NetworkManager
import app.home.api.DetectionApi

/** 协程任务：拉取诊断历史记录。 */
class DetectionHistoryJob(
    private val viewModel: DetectionHistoryVM,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()
    /**
     * 调用远程接口获取诊断历史并写入列表展示。
     */
    suspend fun run() {
        viewModel.showLoadingDialog()
        val body = NetworkManager.getInstance().createService(DetectionApi::class.java).fetchDiagnoseHistory()
        val history = viewModel.executeWithCallbacks(body)
        if (history != null) {
            if( history!!.isNotEmpty()) {
                viewModel.historyItems.addAll(history)
            }
            // This event is posted only for a non-null result, including an empty list.
            viewModel.postViewModelEvent("dismissLoadingDialog")
        }
    }
}
