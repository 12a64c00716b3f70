package app.account.douyin.account

import app.account.api.DyAccountApi
import d.a.a.a.net.NetworkManager
import d.a.a.a.net.ResponseCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.account.douyin.account.DyAccountViewModel
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import kotlinx.coroutines.CoroutineScope

class CancelAuthCoroutine (private val viewModel: DyAccountViewModel, val cancelCode:String,) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = cancelAuth()
     suspend fun cancelAuth(){
        // The request is only sent while the view model still holds its model
        if (viewModel.model == null) throw NullPointerException()
        viewModel.executeWithCallbacks(NetworkManager.getInstance().createService(DyAccountApi::class.java).cancelAuthorization(cancelCode), true, false, callback = object : ResponseCallback<Any> {
            override fun onError(errorCode: Int, errorMessage: String) {
                // On error the message goes to onNetError; the list is left as it is.
                viewModel.onNetError(errorMessage)
            }

            // On success the loading indicator is hidden, the account-switch event is posted and
            // the keyword is cleared.
            override fun onSuccess(result: Any?) {
                viewModel.dismissLoadingDialog()
                LiveEventBus.get(LiveDataBusEvent.HOME.SWITCH_DY_ACCOUNT,Boolean::class.java).post(true)
                viewModel.clearKeyword()
            }

        })
    }
}
