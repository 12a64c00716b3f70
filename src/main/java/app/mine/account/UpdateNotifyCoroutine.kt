/*
 * Turns on the sign-in notice switch on the server by sending "1". It toasts a confirmation if
 * notifications are enabled.
 */
package app.mine.account

import d.a.a.a.net.NetworkManager
import app.util.ToastUtil
import app.mine.api.MineApi
import app.mine.dialog2.MineBaseDialog
import com.prilanor.android.mine.ui.viewmodel.DialogSignModel

/**
 * 协程挂起函数：更新签到开关
 */
suspend fun DialogSignModel.updateNotifyStatus() {
    (model as MineBaseDialog).apply {
        val call = NetworkManager.getInstance().createService(MineApi::class.java).updateNoticeSwitch("1")
        executeWithCallbacks<Any>(call)
        // The toast depends only on isNotificationEnabled(), not on the result of the request
        // above.
        if (isNotificationEnabled()) {
            ToastUtil.instance.showToast("开启签到提醒成功")
        }
    }
}
