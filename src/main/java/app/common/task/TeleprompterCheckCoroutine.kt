package app.common.task

import app.net.interceptor.ApiClient
import app.network.api.ApiService
import com.prilanor.android.ibase.bean.ResponseBody
import kotlinx.coroutines.CoroutineScope

/**
 * Проверка текста суфлёра: вызывает [ApiService.checkTeleprompter] с параметром "text".
 */
suspend fun teleprompterCheck(text: String) =
    ApiClient.getInstance().create(ApiService::class.java).checkTeleprompter(mapOf("text" to text))

/** [teleprompterCheck] as the request block that the check launch takes. */
class TeleprompterCheckCoroutine(private val text: String) : suspend (CoroutineScope) -> ResponseBody<Any> {
    override suspend fun invoke(p1: CoroutineScope) = teleprompterCheck(text)
}
