package app.mine.account

import app.net.interceptor.ApiClient
import app.mine.api.LogoffApi
import com.prilanor.android.ibase.bean.ResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 注销账号
 */
suspend fun logoff() = ApiClient.getInstance().create(LogoffApi::class.java).logoff()

/** [logoff] as the request block that the log-off dialog launches (the argument is the unused continuation slot). */
class LogoffCoroutine(continuation: Continuation<*>?) : suspend (CoroutineScope) -> ResponseBody<Any> {
    override suspend fun invoke(p1: CoroutineScope) = logoff()
}
