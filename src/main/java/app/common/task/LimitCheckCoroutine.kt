package app.common.task

import app.net.interceptor.ApiClient
import app.network.api.ApiService

/**
 * Проверка лимита задачи: вызывает [ApiService.checkTaskLimit] с переданным id.
 */
suspend fun limitCheck(tid: Int) =
    ApiClient.getInstance().create(ApiService::class.java).checkTaskLimit(tid)
