package app.mine.account

import app.net.interceptor.ApiClient
import app.mine.api.LogoffApi
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.mine.ui.bean.LogoffInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Return type follows LogoffApi.getLogoffInfo; a new proxy is created per call.
 */
suspend fun getLogoffInfo() = ApiClient.getInstance().create(LogoffApi::class.java).getLogoffInfo()

/** [getLogoffInfo] as the request block that the first log-off step launches (the argument is the unused continuation slot). */
class LogoffInfoContinuation(continuation: Continuation<*>?) : suspend (CoroutineScope) -> ResponseBody<LogoffInfoBean> {
    override suspend fun invoke(p1: CoroutineScope) = getLogoffInfo()
}
