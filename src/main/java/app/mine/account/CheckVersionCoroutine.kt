package app.mine.account

import app.net.interceptor.ApiClient
import app.network.api.ApiService
import com.prilanor.android.common.bean.ApkDownloadBean
import com.prilanor.android.ibase.bean.ResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 协程挂起函数：检查版本更新
 */
suspend fun checkNewVersion() = ApiClient.getInstance().create(ApiService::class.java).getUpgrade()

/** [checkNewVersion] as the request block that the about page launches (the argument is the unused continuation slot). */
class CheckVersionCoroutine(continuation: Continuation<*>?) : suspend (CoroutineScope) -> ResponseBody<ApkDownloadBean> {
    override suspend fun invoke(p1: CoroutineScope) = checkNewVersion()
}
