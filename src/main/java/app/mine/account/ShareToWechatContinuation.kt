/*
 * Shares an invite link to a WeChat chat. It fetches the share info, turns its null fields into
 * empty strings, and builds a webpage message from the url, title and content. A missing result
 * ends the call without any message.
 */
package app.mine.account

import android.app.Application
import app.binding.common.CommonApplication
import app.net.interceptor.ApiClient
import app.util.ToastUtil
import app.core.download.DownloadUtils
import app.network.api.ApiService
import app.share.WeChatImageCallback
import app.share.WeChatShare
import com.prilanor.android.mine.ui.viewmodel.NewInviteFriendViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

suspend fun NewInviteFriendViewModel.shareToWechat() {
        // 调用网络获取分享内容
        var shareInfoRes = ApiClient.getInstance().create(ApiService::class.java).getShareInfo(8, null, null)
        // Errors are not toasted here, and a null result skips everything below.
        var shareRes = executeWithCallbacks(shareInfoRes,showErrorToast = false)
        shareRes?.apply {
            var picUrl = image?:""
            var path = url?:""
            var shareTitle = title?:""
            var shareContent = content?:""
            val application: Application = CommonApplication.instance!!
            // Without WeChat installed, only a toast is shown and nothing is sent.
            if (!WeChatShare.isWeChatInstalled(application)) {
                ToastUtil.showToast("您没有安装微信")
            } else {
                val wxMp = WXWebpageObject()
                wxMp.webpageUrl = path
                val msg = WXMediaMessage(wxMp)
                msg.title = shareTitle
                msg.description = shareContent
                // With an image URL, the message goes to WeChatImageCallback through DownloadUtils
                // and is not sent here; without one, it is sent at once with no thumbnail to the
                // chat session scene.
                if (picUrl.isNotEmpty()) {
                    DownloadUtils.companion.a(
                        picUrl,
                        1,
                        WeChatImageCallback(msg)
                    )
                } else {
                    msg.setThumbImage(null)
                    val req = SendMessageToWX.Req()
                    req.transaction = ""
                    req.message = msg
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    val wxapi =  WeChatShare.getApi()
                    wxapi.sendReq(req)
                }
            }
        }
}
