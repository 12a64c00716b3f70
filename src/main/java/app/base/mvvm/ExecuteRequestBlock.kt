/*
 * Runs one Retrofit call synchronously and writes its outcome into three holders owned by the
 * caller: a status code, a result payload and a message. RequestExecutor creates the holders with
 * defaults, runs execute on the IO dispatcher, then reads them back, so any holder this class
 * leaves untouched keeps the caller's default.
 */
package app.base.mvvm

import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.user.UserSession
import app.util.MmkvStore
import app.util.Router
import kotlin.jvm.internal.Ref
import retrofit2.Call

class ExecuteRequestBlock(
    private val request: Call<*>?,
    private val codeHolder: Ref.IntRef,
    private val dataHolder: Ref.ObjectRef<Any?>,
    private val msgHolder: Ref.ObjectRef<String?>,
) {
    suspend fun execute() {
        // This call blocks the current thread. A null request gives a null response, which falls
        // through to the fallback message below.
        val response = request?.execute()
        if (response != null && response.isSuccessful()) {
            val body = response.body()
            if (body is ResponseBody<*>) {
                // A body whose status is null records 4001 here and then takes the else branch,
                // which sets the message to null.
                codeHolder.element = body.status?.code ?: 4001
                when (body.status?.code) {
                    1001 -> dataHolder.element = body.result
                    1002 -> {
                        // Session expired: clear the stored login and go back to the login screen
                        Router.navigate("/login/loginActivity")
                        UserSession.userId = ""
                        UserSession.token = ""
                        MmkvStore.saveString("login_userId", "")
                        MmkvStore.saveString("login_token", "")
                        LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean::class.java)
                            .post(false)
                        LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean::class.java)
                            .post(true)
                    }

                    else -> {
                        msgHolder.element = body.status?.msg
                    }
                }
            }
        } else {
            msgHolder.element = "由于平台数据波动，请稍后再试"
        }
    }
}
