package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import d.a.a.a.net.NetworkManager
import app.network.api.ApiService
import app.share.ShareBean
import app.share.WeChatShare
import com.prilanor.android.homemodule.ui.viewmodel.WatermarkVM

/**
 * Requests share info of type 6 and shares it. The image, title, content and mini-app path become
 * a ShareBean passed to WeChatShare, with null fields turned into empty strings. A null result
 * shares nothing. The class wraps this as a suspend block that ignores its scope.
 */
suspend fun WatermarkVM.WatermarkShareTask() {
    val apiService =
        NetworkManager.getInstance().createService(ApiService::class.java)

    // share type 6, menu and category left at their defaults
    val uploadBean = apiService.getShareInfo(6, null, null)
    executeWithCallbacks(uploadBean, true)?.let { communityShareBean ->
        val shareBean = ShareBean()
        shareBean.imageUrl = communityShareBean.image ?: ""
        shareBean.title = communityShareBean.title ?: ""
        shareBean.description = communityShareBean.content ?: ""
        shareBean.path = communityShareBean.miniAppPath ?: ""
        WeChatShare.share(shareBean)
    }
}

class WatermarkShareTask(private val vm: WatermarkVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.WatermarkShareTask()
}
