package app.mine.account

import app.net.interceptor.ApiClient
import app.mine.api.LogoffApi

/**
 * Return type follows LogoffApi.getLogoffInfo; a new proxy is created per call.
 */
suspend fun getLogoffInfo() = ApiClient.getInstance().create(LogoffApi::class.java).getLogoffInfo()
