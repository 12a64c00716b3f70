/*
 * Requests share info of type 1, using subtitle as the menu id and hint as the category id. The
 * result's image, title, content and mini-app path go into a ShareBean, which is handed to
 * WeChatShare.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import d.a.a.a.net.NetworkManager
import app.network.api.ApiService
import app.share.ShareBean
import app.share.WeChatShare
import com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM

suspend fun StarRankActVM.StarRankShareTask() {
    showLoadingDialog()
    val menuId = subtitle.get().toString()
    val categoryId = hint.get().toString()
    val defaultApi = NetworkManager.getInstance().createService(ApiService::class.java)
        .getShareInfo(1, menuId, categoryId)
    val bean = executeWithCallbacks(defaultApi)
    // With a null result, no share is attempted.
    if (bean != null) {
        postViewModelEvent("dismissLoadingDialog")
        //分享内容
        val item = ShareBean()
        // Each null field becomes an empty string before sharing.
        item.imageUrl = bean.image ?: ""
        item.title = bean.title ?: ""
        item.description = bean.content ?: ""
        item.path = bean.miniAppPath ?: ""
        WeChatShare.share(item)
    }
}

class StarRankShareTask(private val vm: StarRankActVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.StarRankShareTask()
}
