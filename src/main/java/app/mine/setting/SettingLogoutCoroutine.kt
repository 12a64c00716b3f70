/*
 * Logs out from the settings screen. The logout call runs on the IO dispatcher, and the rest
 * continues in the caller's context. After a successful HTTP response, it clears the session,
 * posts the same two bus events and clears WebView cookies, as the view-model logout does. It then
 * opens the home page with a tab label and finishes the settings activity.
 */
package app.mine.setting

import android.util.Log
import androidx.core.os.bundleOf
import app.binding.common.CommonApplication
import d.a.a.a.net.NetworkManager
import com.prilanor.android.ibase.user.UserSession
import app.util.DebugConfig
import app.util.MmkvStore
import app.util.Router
import retrofit2.awaitResponse
import app.mine.api.MineApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.mine.ui.activity.SettingActivity
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 协程挂起函数：退出登录
 */
suspend fun logoutFromSetting(owner: SettingActivity) {
    // awaitResponse suspends until the call ends. A network failure throws out of this function,
    // so nothing below runs.
    val response = withContext(Dispatchers.IO) {
        NetworkManager.getInstance().createService(MineApi::class.java).logout().awaitResponse()
    }
    // Local logout only happens when response.isSuccessful holds. Otherwise the session is kept and the
    // screen stays open.
    if (response.isSuccessful) {
        UserSession.userId = ""
        UserSession.token = ""
        // Only the stored values are reset to empty strings; the keys themselves remain.
        MmkvStore.putString("login_userId", "")
        MmkvStore.putString("login_token", "")
        LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean::class.java).post(false)
        LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean::class.java).post(true)
        // 清除Cookie
        try {
            // A missing application or a cookie error is caught so the navigation below still
            // happens. It is logged only in debug.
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
        // The home route receives this label under the home_tab_checked_change key.
        val map = bundleOf("home_tab_checked_change" to "提词器")
        Router.navigate("/home/index", map)
        // The settings screen closes only after navigation to home has been requested.
        owner.finish()
    }
}
