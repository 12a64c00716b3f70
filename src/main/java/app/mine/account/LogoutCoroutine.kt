/*
 * Logs the user out on the server from the log-off confirmation view model. When the call
 * succeeds, it wipes the local session, broadcasts the change, clears WebView cookies and then
 * reports to logoffSuccess. On error, onNetError runs and the session stays as it was.
 */
package app.mine.account

import app.mine.api.MineApi
import app.net.interceptor.ApiClient
import d.a.a.a.net.ResponseCallback
import app.binding.common.CommonApplication
import com.prilanor.android.ibase.user.UserSession
import app.util.DebugConfig
import app.util.MmkvStore
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.mine.ui.viewmodel.ConfirmLogoffAccountViewModel
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import android.util.Log

/**
 * 退出登录
 */
suspend fun ConfirmLogoffAccountViewModel.logout() {
    val call = ApiClient.getInstance().create(MineApi::class.java).logout()
    executeWithCallbacks(call, false, false, callback = object : ResponseCallback<Any> {
        override fun onSuccess(data: Any?) {
            dismissLoadingDialog()
            // Both the in-memory session and the persisted copy are cleared. Clearing only one
            // would restore or keep the old login.
            UserSession.userId = ""
            UserSession.token = ""
            // The stored values are set to empty strings, not removed.
            MmkvStore.putString("login_userId", "")
            MmkvStore.putString("login_token", "")
            // The tab dot is hidden with false and QUIT_LOGIN is sent with true, so listeners
            // elsewhere react to the logout.
            LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean::class.java).post(false)
            LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean::class.java).post(true)
            // 清除Cookie
            try {
                // Any exception here is caught, including a null CommonApplication.instance
                // failing the !! check. A cookie failure never stops the logout, and it is logged
                // only when DebugConfig.enabled is set.
                val application = CommonApplication.instance!!
                val syncManager = CookieSyncManager.createInstance(application)
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookie()
                syncManager.sync()
            } catch (e: Exception) {
                if (DebugConfig.enabled) {
                    Log.e("ILog", "clear cookie error")
                }
            }
            // This is posted last, so observers see it only after the session, bus events and
            // cookies have been handled.
            logoffSuccess.postValue(data)
        }

        override fun onError(code: Int, message: String?) {
            onNetError(message)
        }
    })
}
