/*
 * Shows the loading dialog and fetches share information, using the view model's current spanCount
 * as the first argument. It then passes the returned title, content, image and mini-app path to
 * WeChatShare.share. It runs as a suspend function over a CoroutineScope, ignoring the scope and
 * delegating to run.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import d.a.a.a.net.NetworkManager
import app.network.api.ApiService
import app.share.ShareBean
import app.share.WeChatShare
import com.prilanor.android.common.bean.CommonShareBean
import com.prilanor.android.homemodule.ui.viewmodel.MaterialActVM

/** MaterialActVM.openShare  */
class MaterialActShareJob(private val vm: MaterialActVM) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(p1: CoroutineScope) = run()
    suspend fun run() {
        vm.showLoadingDialog()
        // the request is only built while the view model has its model
        vm.model ?: throw NullPointerException()
        val retrofitService = NetworkManager.getInstance().createService(
            ApiService::class.java
        )
        val call = retrofitService.getShareInfo(vm.spanCount.get(), null, null)
        val result: CommonShareBean? = vm.executeWithCallbacks(call)
        if (result == null) return

        vm.postViewModelEvent("dismissLoadingDialog")
        val bean = ShareBean()
        // Missing fields are replaced by empty strings before they reach ShareBean.
        bean.setImageUrl(result.image ?: "")
        bean.setTitle(result.title ?: "")
        bean.setDescription(result.content ?: "")
        bean.setPath(result.miniAppPath ?: "")
        WeChatShare.share(bean)
    }
}
