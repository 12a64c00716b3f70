package app.main

import app.net.interceptor.ApiClient
import app.network.api.ApiService

/**
 * Проверочный запрос MainViewModel: вызывает [ApiService.getUpgrade].
 */
suspend fun mainCheckCoroutine() =
    ApiClient.getInstance().create(ApiService::class.java).getUpgrade()
