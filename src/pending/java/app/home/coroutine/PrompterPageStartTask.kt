package app.home.coroutine

import app.net.interceptor.ApiClient
import app.home.api.TeleprompterCopyApi

/**
 * Returns the raw call result, with no callbacks or error handling here.
 */
suspend fun taskRequestPageInit() =
    ApiClient.getInstance().create(TeleprompterCopyApi::class.java).fetchTeleprompterIndex()
