/*
 * Creates a MineApi from the shared ApiClient and returns its invite-friend response as is,
 * suspending until the call completes.
 */
package app.mine.account

import app.net.interceptor.ApiClient
import app.mine.api.MineApi
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.mine.ui.bean.invitefriend.InviteFriendBean

suspend fun getInviteInfo(): ResponseBody<InviteFriendBean> {
        val inviteApi = ApiClient.getInstance().create(MineApi::class.java)
        return inviteApi.getInviteFriend()
}
