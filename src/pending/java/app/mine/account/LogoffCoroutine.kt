package app.mine.account

import app.net.interceptor.ApiFactory
import app.mine.api.LogoffApi

/**
 * 注销账号
 */
suspend fun logoff() = ApiFactory.getInstance().create(LogoffApi::class.java).logoff()
