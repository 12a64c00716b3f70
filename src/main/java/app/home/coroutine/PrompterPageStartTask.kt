/*
 * Builds the teleprompter API service and fetches the page index. The raw ResponseBody is returned
 * to the caller without callbacks or unwrapping.
 */
package app.home.coroutine

import app.net.interceptor.ApiClient
import app.home.api.TeleprompterCopyApi
import com.prilanor.android.homemodule.ui.bean.TeleprompterIndexBean
import com.prilanor.android.ibase.bean.ResponseBody
import kotlinx.coroutines.CoroutineScope

suspend fun taskRequestPageInit() =
    ApiClient.getInstance().create(TeleprompterCopyApi::class.java).fetchTeleprompterIndex()

/** [taskRequestPageInit] as the request block that the page start launches. */
class PrompterPageStartTask : suspend (CoroutineScope) -> ResponseBody<TeleprompterIndexBean> {
    override suspend fun invoke(p1: CoroutineScope) = taskRequestPageInit()
}
