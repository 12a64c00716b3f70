package app.home.coroutine

import d.a.a.a.net.NetworkManager
import d.a.a.a.net.ResponseCallback
import app.util.Router
import app.home.api.ValuationApi
import app.home.ui.model.ValuationModel
import com.prilanor.android.common.bean.detection.DetectionStartResp
import com.prilanor.android.homemodule.ui.viewmodel.ValuationVM
import app.util.Foreground

suspend fun ValuationVM.widgetScoreSubmit() {
    showLoadingDialog()
    // The view model's model has to be present before any request is made
    val model = model as ValuationModel? ?: throw NullPointerException()
    val call = NetworkManager.getInstance().createService(ValuationApi::class.java)
        .fetchAccountScore()
    // This is handled the same way as startValuation, and the fetchAccountScore response is read
    // as DetectionStartResp.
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
            // Reached when the link is non-empty, or when data or its link is null.
            Router.navigateUrl(Foreground.getInstance().topActivity, data?.link)
        }
    })
    // Posted once executeWithCallbacks returns, whichever callback ran.
    postViewModelEvent("dismissLoadingDialog")
}
