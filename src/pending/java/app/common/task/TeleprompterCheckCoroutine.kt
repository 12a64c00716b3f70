package app.common.task

import app.net.interceptor.ApiClient
import app.network.api.ApiService

/**
 * Проверка текста суфлёра: вызывает [ApiService.checkTeleprompter] с параметром "text".
 */
suspend fun teleprompterCheck(text: String) =
    ApiClient.getInstance().create(ApiService::class.java).checkTeleprompter(mapOf("text" to text))
