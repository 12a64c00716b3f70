/*
 * Starts a valuation for a ValuationVM by showing the loading dialog and sending the start request
 * through ValuationApi, with a callback that dismisses the dialog on either outcome and then opens
 * the returned link or shows a message. SubmitValuation wraps this as a suspend block taking a
 * CoroutineScope.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import d.a.a.a.net.NetworkManager
import d.a.a.a.net.ResponseCallback
import app.util.Router
import app.home.api.ValuationApi
import app.home.ui.model.ValuationModel
import com.prilanor.android.common.bean.detection.DetectionStartResp
import com.prilanor.android.homemodule.ui.viewmodel.ValuationVM
import app.util.Foreground

suspend fun ValuationVM.submitValuation() {
    showLoadingDialog()
    // The view model's model has to be present before any request is made
    val model = model as ValuationModel? ?: throw NullPointerException()
    val call = NetworkManager.getInstance().createService(ValuationApi::class.java)
        .startValuation()
    executeWithCallbacks(call, callback = object :
        ResponseCallback<DetectionStartResp> {
        override fun onError(code: Int, msg: String?) {
            postViewModelEvent("dismissLoadingDialog")
        }

        override fun onSuccess(data: DetectionStartResp?) {
            postViewModelEvent("dismissLoadingDialog")
            // An empty link means there is nothing to open, so show the message instead
            if (data?.link?.isEmpty() == true) {
                showCommonDialog(data.title, data.content)
                return
            }
            Router.navigateUrl(Foreground.getInstance().topActivity, data?.link)
        }

    })
}

class SubmitValuation(private val vm: ValuationVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.submitValuation()
}
