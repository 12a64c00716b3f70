/*
 * Sets the chosen item as the default account. The request comes from the view model's repository
 * and runs through executeWithCallbacks. On success it closes the loading dialog, broadcasts the
 * switch and asks the screen to finish; on error it reports the message.
 */
package app.account.douyin

import app.account.api.DyAccountRepository
import d.a.a.a.net.ResponseCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.account.bean.DyAccountItemBean
import com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import kotlinx.coroutines.CoroutineScope

class OnItemCheckCoroutine(private val switchViewModel: DyAccountSwitchViewModel, private val accountItem: DyAccountItemBean) : suspend (CoroutineScope) -> Unit {
    /**
     * Implementing the suspend function type lets an instance be passed straight to a coroutine
     * builder; the scope argument is ignored.
     */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {

        // The view model's model must be a DyAccountRepository, or this cast throws before any
        // request is built.
        val call = (switchViewModel.model as DyAccountRepository).setDefaultAccount(accountItem.id)

        val callback = object : ResponseCallback<Any> {
            override fun onError(code: Int, message: String) {
                switchViewModel.onNetError(message)
            }

            override fun onSuccess(data: Any) {
                switchViewModel.dismissLoadingDialog()
                LiveEventBus.get(LiveDataBusEvent.HOME.SWITCH_DY_ACCOUNT, Boolean::class.java).post(true)
                switchViewModel.postViewModelEvent("finish_activity")
            }

        }

        switchViewModel.executeWithCallbacks(call, true, false, callback = callback)
    }
}
