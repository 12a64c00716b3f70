/*
 * Requests share information through ApiService.getShareInfo and, when a non-null result comes
 * back, copies its title, content, image and mini-app path into a ShareBean that is passed to
 * WeChatShare.share. The class is itself a suspend function over a CoroutineScope, so it can be
 * launched directly. Its invoke ignores the scope and calls run.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import d.a.a.a.net.NetworkManager
import app.network.api.ApiService
import app.share.ShareBean
import app.share.WeChatShare
import com.prilanor.android.common.bean.CommonShareBean
import com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel

/** HotVideoRankViewModel.onShareClick  */
class HotVideoRankShareJob(private val model: HotVideoRankViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()
    suspend fun run() {

        // the request is only built while the view model has its model
        model.model ?: throw NullPointerException()
        val retrofitService = NetworkManager.getInstance()
            .createService(ApiService::class.java)
        val call = retrofitService.getShareInfo(3, null, null)
        val result: CommonShareBean? = model.executeWithCallbacks(call, true)
        if (null != result) {
            val bean = ShareBean()
            // Each missing field becomes an empty string, so ShareBean never receives null.
            bean.setTitle(result.title ?: "")
            bean.setDescription(result.content ?: "")
            bean.setImageUrl(result.image ?: "")
            bean.setPath(result.miniAppPath ?: "")
            WeChatShare.share(bean)
        }
    }
}
