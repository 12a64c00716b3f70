package app.mine.account

import app.net.interceptor.ApiFactory
import app.network.api.ApiService

/**
 * 协程挂起函数：检查版本更新
 */
suspend fun checkNewVersion() = ApiFactory.getInstance().create(ApiService::class.java).getUpgrade()
