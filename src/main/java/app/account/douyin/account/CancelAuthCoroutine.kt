package app.account.douyin.account

import app.account.api.DyAccountApi
import d.a.a.a.net.NetworkManager
import d.a.a.a.net.ResponseCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.account.douyin.account.DyAccountViewModel
import com.prilanor.android.ibase.livedata.LiveDataBusEvent

class CancelAuthCoroutine (private val viewModel: DyAccountViewModel, val cancelCode:String,){
     suspend fun cancelAuth(){
        // The request is only sent while the view model still holds its model
        if (viewModel.model == null) throw NullPointerException()
        viewModel.executeWithCallbacks(NetworkManager.getInstance().create(DyAccountApi::class.java).cancelAuthorization(cancelCode), true, false, callback = object : ResponseCallback<Any> {
            override fun onError(errorCode: Int, errorMessage: String) {
                // On error the account is removed, and the error message is passed along.
                viewModel.removeDyAccount(errorMessage)
            }

            // On success the loading indicator is hidden, the account-switch event is posted and
            // the keyword is cleared.
            override fun onSuccess(result: Any?) {
                viewModel.hideLoading()
                LiveEventBus.get(LiveDataBusEvent.HOME.SWITCH_DY_ACCOUNT,Boolean::class.java).post(true)
                viewModel.clearKeyword()
            }

        })
    }
}
