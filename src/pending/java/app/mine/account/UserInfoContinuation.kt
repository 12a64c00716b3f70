package app.mine.account

import app.base.user.UserSession
import com.prilanor.android.mine.ui.viewmodel.NewMineViewModel

fun NewMineViewModel.getUserInfo() {
        // Stores the result even when null; UserSession is updated only when userInfo is present.
        request({ userInfoRequest() }, null, callback = { userInfo ->
            mineInfo.value = userInfo
            userInfo?.userInfo?.apply {
                UserSession.avatarUrl = avatarUrl
                UserSession.nickName = nickName
            }
        } )
    }
