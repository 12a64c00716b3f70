/*
 * Runs a suspend request that returns a ResponseBody in a caller-supplied scope and reports the
 * outcome on the main thread, either to a DataCallback or to lambdas. Status code 1001 delivers
 * the result, and any other code goes to the error path. Code 1002 also clears the stored login,
 * opens the login route and posts two LiveEventBus events. A thrown exception maps to code 4004
 * with a fixed message.
 */
package app.base.mvvm

import android.text.TextUtils
import com.prilanor.android.ibase.user.UserSession
import d.a.a.a.net.DataCallback
import app.util.MmkvStore
import app.util.Router
import app.util.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetCoroutine {
    companion object {
        /**
         * A toast appears only when the caller asked for one and msg is neither null nor empty, so
         * a null status message shows nothing.
         */
        fun showToast(isShowToast: Boolean, msg: String?) {
            if (isShowToast && !TextUtils.isEmpty(msg)) {
                ToastUtil.instance.showToast(msg)
            }
        }

        /**
         * Delivers results through a nullable DataCallback; when callback is null, only the toast
         * and the 1002 logout steps still happen.
         */
        fun <T : Any> async(
            scope: CoroutineScope,
            block: suspend CoroutineScope.() -> ResponseBody<T>,
            isShowToast: Boolean,
            callback: DataCallback<T>?
        ) {
            scope.launch {
                // The block runs on the scope's own dispatcher, and only the result handling
                // switches to Main, so callbacks may touch UI.
                runCatching { block() }.onSuccess { resultBody ->
                    withContext(Dispatchers.Main) {
                        resultBody.let {
                            // A null status falls to the else branch, where the error gets code
                            // 4004 and a null message, and no toast shows.
                            if (it.status?.code == 1001) {//请求成功
                                callback?.onSuccess(it.result)
                            } else {
                                // The user id and token are cleared both in memory and in
                                // MmkvStore before the listeners are notified.
                                if (it.status?.code == 1002) {
                                    Router.navigate("/login/loginActivity")
                                    UserSession.userId = ""
                                    UserSession.token = ""
                                    MmkvStore.putString("login_userId", "")
                                    MmkvStore.putString("login_token", "")
                                    //关闭消息
                                    LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean::class.java)
                                        .post(false)
                                    //退出发送通知
                                    LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean::class.java).post(true)
                                }
                                // Code 1002 still reaches onError after the logout steps have run.
                                callback?.onError(it.status?.code ?: 4004, it.status?.msg)
                                showToast(isShowToast, it.status?.msg)
                            }
                        }
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        // An exception of any type from block lands here with the same code and
                        // message, and this overload does not print the stack trace.
                        callback?.onError(4004, "由于平台数据波动，请稍后再试")
                        showToast(isShowToast, "由于平台数据波动，请稍后再试")
                    }
                }
            }
        }

        /**
         * Follows the same flow as the DataCallback overload, but the error lambda is optional and
         * onSuccess is required; onSuccess may receive a null result.
         */
        fun <T : Any> async(
            scope: CoroutineScope,
            block: suspend CoroutineScope.() -> ResponseBody<T>,
            isShowToast: Boolean,
            error: ((Int, String?) -> Unit)?,
            onSuccess: (T?) -> Unit
        ) {
            scope.launch {
                runCatching { block() }.onSuccess { resultBody ->
                    withContext(Dispatchers.Main) {
                        resultBody.let {
                            if (it.status?.code == 1001) {
                                onSuccess(it.result)
                            } else {
                                if (it.status?.code == 1002) {
                                    Router.navigate("/login/loginActivity")
                                    UserSession.userId = ""
                                    UserSession.token = ""
                                    MmkvStore.putString("login_userId", "")
                                    MmkvStore.putString("login_token", "")
                                    //关闭消息
                                    LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean::class.java)
                                        .post(false)
                                    //退出发送通知
                                    LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean::class.java).post(true)
                                }
                                error?.invoke(it.status?.code ?: 4004, it.status?.msg)
                                showToast(isShowToast, it.status?.msg)
                            }
                        }
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        error?.invoke(4004, "由于平台数据波动，请稍后再试")
                        showToast(isShowToast, "由于平台数据波动，请稍后再试")
                        // The stack trace is printed after the error handler and the toast have
                        // run, still on Main.
                        it.printStackTrace()
                    }
                }
            }
        }

        fun <T : Any> asyncUnbinding(
            block: suspend CoroutineScope.() -> ResponseBody<T>,
            isShowToast: Boolean,
            callback: DataCallback<T>?
        ) {
            // Runs the request outside any lifecycle-bound scope
            GlobalScope.launch {
                // Here this is the GlobalScope coroutine, so async launches the request as a child
                // of it.
                async(this, block, isShowToast, callback)
            }
        }
    }
}
