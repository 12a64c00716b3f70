package app.mine.account

import app.net.interceptor.ApiClient.ApiFactory
import app.mine.api.MineApi

/**
 * 获取balance首页数据
 */
suspend fun getIndexData() = ApiFactory.getInstance().create(MineApi::class.java).getBalanceIndex()
