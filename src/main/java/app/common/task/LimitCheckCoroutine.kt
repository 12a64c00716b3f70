package app.common.task

import app.net.interceptor.ApiClient
import app.network.api.ApiService
import com.prilanor.android.ibase.bean.ResponseBody
import kotlinx.coroutines.CoroutineScope

/**
 * Проверка лимита задачи: вызывает [ApiService.checkTaskLimit] с переданным id.
 */
suspend fun limitCheck(tid: Int) =
    ApiClient.getInstance().create(ApiService::class.java).checkTaskLimit(tid)

/** [limitCheck] as the request block that the limit-check launch takes. */
class LimitCheckCoroutine(private val tid: Int) : suspend (CoroutineScope) -> ResponseBody<Any> {
    override suspend fun invoke(p1: CoroutineScope) = limitCheck(tid)
}
