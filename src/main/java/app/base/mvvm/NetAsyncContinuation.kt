/*
 * Runs a suspending request block and reports the outcome on the main thread, either into a
 * MutableLiveData or through an optional error callback plus a toast call that is passed
 * showError. invoke is a CoroutineScope extension, so it must be called with a scope as receiver.
 * A thrown exception goes to NetTimeoutTask and a returned body goes to StatusResultHandler; both
 * inner classes read the outer constructor values.
 */
package app.base.mvvm

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.user.UserSession
import app.util.MmkvStore
import app.util.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetAsyncContinuation(
    private val block: suspend CoroutineScope.() -> ResponseBody<*>,
    private val onError: ((Int, String?) -> Unit)?,
    private val showError: Boolean,
    private val liveData: MutableLiveData<Any>,
) {
    suspend operator fun CoroutineScope.invoke() {
        // runCatching catches every Throwable from block, so a failure never propagates; the
        // result is then null and only the timeout path runs.
        val resultResult = runCatching { block() }
        if (resultResult.isFailure) {
            withContext(Dispatchers.Main) {
                NetTimeoutTask().run()
            }
        }
        val result = resultResult.getOrNull()

        if (result != null) {
            withContext(Dispatchers.Main) {
                StatusResultHandler(result).run()
            }
        }
    }

    private inner class NetTimeoutTask {
        fun run() {
            onError?.invoke(4004, "由于平台数据波动，请稍后再试")
            NetCoroutine.showToast(showError, "由于平台数据波动，请稍后再试")
        }
    }

    private inner class StatusResultHandler(private val result: ResponseBody<*>) {
        fun run() {
            val status = result.status
            if (status?.code == 1001) {
                // Assigning value directly is why this handler is run on Dispatchers.Main.
                liveData.value = result.result
                return
            } else if (status?.code == 1002) {
                // Session expired: clear the stored login and go back to the login screen
                Router.navigate("/login/loginActivity")
                UserSession.userId = ""
                UserSession.token = ""
                MmkvStore.saveString("login_userId", "")
                MmkvStore.saveString("login_token", "")
                LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean::class.java)
                    .post(false)
                LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean::class.java).post(true)
            }
            // This is reached for every code except 1001, including 1002 after the logout steps; a
            // null status reports -1.
            onError?.invoke(status?.code ?: -1, status?.msg)
            NetCoroutine.showToast(showError, status?.msg)
        }
    }
}
