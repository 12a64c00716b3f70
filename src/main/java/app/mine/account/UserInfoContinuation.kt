/*
 * Loads the mine page info into mineInfo and, when it carries user details, copies the avatar URL
 * and nickname into UserSession.
 */
package app.mine.account

import com.prilanor.android.ibase.user.UserSession
import com.prilanor.android.mine.ui.viewmodel.NewMineViewModel

fun NewMineViewModel.getUserInfo() {
        request({ userInfoRequest() }, null, onSuccess = { userInfo ->
            mineInfo.value = userInfo
            userInfo?.userInfo?.apply {
                UserSession.avatarUrl = avatarUrl
                UserSession.nickName = nickName
            }
        } )
    }
