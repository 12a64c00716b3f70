package app.mine.account

import app.net.interceptor.ApiClient.ApiFactory
import app.mine.api.MineApi

/**
 * 兑换
 */
suspend fun exchange(exchangeCode: String?) = ApiFactory.getInstance().create(MineApi::class.java).convertBalance(exchangeCode!!)
