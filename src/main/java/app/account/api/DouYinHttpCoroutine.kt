/*
 * Sends the authorization code and refresh value to AccountApi.fetchAppNotify through DouYinVm and
 * handles the reply in a ResponseCallback. When isSuccess is 1, it first posts true on the
 * DOUYIN_LOGIN event bus. After that, a popup in the result goes to showPopup; otherwise a bound
 * account gets a toast and an unbound one is routed to the add-link page with its id. On error,
 * and after either success branch without a popup, the top activity is finished only if it is a
 * DouYinActivity.
 */
package app.account.api

import android.os.Bundle
import app.account.binder.AccountApi
import d.a.a.a.net.NetworkManager
import d.a.a.a.net.ResponseCallback
import app.util.Foreground
import app.util.Router
import app.util.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.account.bean.DouYinShouQuanBean
import com.prilanor.android.account.douyin.DouYinActivity
import com.prilanor.android.account.douyin.DouYinVm
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import kotlinx.coroutines.CoroutineScope

class DouYinHttpCoroutine (private val viewModel: DouYinVm, val code: String, private val refresh: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = httpDouYin()
    suspend fun httpDouYin(){
        // The request is only sent while the view model still holds its model
        if (viewModel.model == null) throw NullPointerException()
        viewModel.executeWithCallbacks(NetworkManager.getInstance().createService(AccountApi::class.java).fetchAppNotify(code, refresh), callback = object : ResponseCallback<DouYinShouQuanBean> {
            override fun onError(errorCode: Int, errorMessage: String) {
                // The type check limits finishing to the DouYin screen, so no other activity on
                // top is closed.
                if (Foreground.getInstance().getTopActivity() is DouYinActivity) Foreground.getInstance().getTopActivity().finish()
            }

            override fun onSuccess(result: DouYinShouQuanBean?) {
                if (result == null) return
                val isSuccess=result.isSuccess
                if (isSuccess==1) {
                    LiveEventBus.get(LiveDataBusEvent.login.DOUYIN_LOGIN, Boolean::class.java).post(true)
                }
                // A non-null popup wins whatever isSuccess is. The toast and routing below run
                // only when there is no popup and isSuccess is 1.
                if ((isSuccess==1&&result.popup!=null)||result.popup!=null){
                    viewModel.showPopup(result)
                }else{
                    if (isSuccess==1){
                        if (result.isBind){
                            // An isFirst of 1 picks the first-authorization message; any other
                            // value picks the re-authorization one.
                            val content=if (result.isFirst==1) "抖音号授权成功" else "抖音号重新授权成功"
                            ToastUtil.instance.showToast(content)
                            if (Foreground.getInstance().getTopActivity() is DouYinActivity)  Foreground.getInstance().getTopActivity().finish()
                        }else{
                            Router.navigate("/addDouyinUrl/index", Bundle().apply {
                                putString("id",result.id)
                            })
                            if (Foreground.getInstance().getTopActivity() is DouYinActivity)  Foreground.getInstance().getTopActivity().finish()
                        }
                    }
                }
            }

        })
    }
}
