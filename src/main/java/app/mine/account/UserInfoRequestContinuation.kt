/*
 * Fetches the mine page info from a MineApi built by the shared ApiClient; getUserInfo runs this
 * as its request.
 */
package app.mine.account

import app.net.interceptor.ApiClient
import app.mine.api.MineApi
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.mine.ui.bean.MineInfoBean

suspend fun userInfoRequest(): ResponseBody<MineInfoBean> {
        val mineApi = ApiClient.getInstance().create(MineApi::class.java)
        return mineApi.getMineInfo()
    }
