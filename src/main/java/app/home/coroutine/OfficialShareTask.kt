/*
 * Loads share info of type 7 under a loading dialog. On a non-null result, it dismisses the
 * dialog, copies the text, image and path into officialModel, and then posts "official_share". The
 * class wraps this as a scope-ignoring suspend block.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import d.a.a.a.net.NetworkManager
import app.network.api.ApiService
import com.prilanor.android.homemodule.ui.viewmodel.OfficialVM

suspend fun OfficialVM.triggerShare() {
    showLoadingDialog()
    val uploadBean = NetworkManager.getInstance().createService(ApiService::class.java).getShareInfo(7, null, null)
    val bean = executeWithCallbacks(uploadBean)
    if (bean != null) {
        postViewModelEvent("dismissLoadingDialog")
        //分享内容
        officialModel.title = bean.title ?: ""
        officialModel.description = bean.content ?: ""
        //分享消息图片
        officialModel.imageUrl = bean.image ?: ""
        officialModel.path = bean.miniAppPath ?: ""
        postViewModelEvent("official_share")
    }
}

class OfficialShareTask(private val vm: OfficialVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.triggerShare()
}
