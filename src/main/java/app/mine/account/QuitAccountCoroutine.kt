/*
 * Logs the user out from a UserInfoDetailViewModel. It launches a coroutine in viewModelScope and
 * sends the MineApi logout call through executeWithCallbacks, with a loading dialog and no error
 * toast. On success it clears the session and stored credentials, posts two bus events, wipes
 * WebView cookies and posts "finish_activity". On failure only onNetError is called.
 */
package app.mine.account

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.binding.common.CommonApplication
import com.prilanor.android.ibase.user.UserSession
import d.a.a.a.net.NetworkManager
import d.a.a.a.net.ResponseCallback
import app.util.DebugConfig
import app.util.MmkvStore
import app.mine.api.MineApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import kotlinx.coroutines.launch

/**
 * 退出登录：调用登出接口，成功后清除登录信息与 Cookie 并关闭当前页面
 */
fun UserInfoDetailViewModel.quitAccount() {
    // viewModelScope cancels this coroutine when the ViewModel is cleared.
    viewModelScope.launch {
        // model!! throws if model is null, so the logout request is only built when a model
        // exists.
        model!!.let {
            val apiService = NetworkManager.getInstance().createService(MineApi::class.java)
            val call = apiService.logout()

            // showLoading is true and onSuccess dismisses the dialog itself as its first step.
            executeWithCallbacks(
                call = call,
                showLoading = true,
                showErrorToast = false,
                callback = object : ResponseCallback<Any> {
                    override fun onSuccess(t: Any?) {
                        dismissLoadingDialog()
                        // Both the in-memory session and the two MMKV keys are overwritten, so
                        // neither copy keeps the old credentials.
                        UserSession.token = ""
                        UserSession.userId = ""
                        MmkvStore.putString("login_userId", "")
                        MmkvStore.putString("login_token", "")

                        val showDoe = LiveEventBus.get(
                            LiveDataBusEvent.Message.SHOW_TAB_DOT,
                            Boolean::class.java
                        )
                        // SHOW_TAB_DOT is set to false before QUIT_LOGIN is posted.
                        showDoe.post(false)


                        // 通知登录状态变化
                        val loginBus = LiveEventBus.get(
                            LiveDataBusEvent.login.QUIT_LOGIN,
                            Boolean::class.java
                        )
                        loginBus.post(true)

                        // 清除WebView Cookie
                        try {
                            // If the application instance is null, this `!!` throws inside the try
                            // block, so a cookie failure never stops the finish event below.
                            val application = CommonApplication.instance!!
                            // createInstance is called before sync(), so the sync manager exists
                            // when the removal is flushed.
                            val cookieSyncManager =
                                CookieSyncManager.createInstance(application)
                            val cookieManager = CookieManager.getInstance()
                            cookieManager.removeAllCookie()
                            cookieSyncManager.sync()
                        } catch (e: Exception) {
                            // Failures are only logged when DebugConfig.enabled is set; otherwise
                            // they are swallowed.
                            if (DebugConfig.enabled) {
                                Log.e("ILog", "clear cookie error")
                            }
                        }


                        // 关闭当前页面
                        postViewModelEvent("finish_activity")
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        // On error no credentials are cleared and no finish event is posted; only
                        // the message reaches onNetError.
                        onNetError(errorMsg)

                    }
                })
        }
    }
}
