/*
 * Requests a verification code for the phone through MineApi. On success it hides the loading
 * dialog and restarts the countdown timer. Errors go to onNetError.
 */
package app.mine.account

import d.a.a.a.net.NetworkManager
import d.a.a.a.net.ResponseCallback
import app.mine.api.MineApi
import app.mine.dialog2.MineBaseDialog
import com.prilanor.android.mine.ui.viewmodel.BindPhoneViewModel

/**
 * 发送验证码
 */
suspend fun BindPhoneViewModel.sendVerifyCode() {
    (model as MineBaseDialog).apply {
        val call = NetworkManager.getInstance().createService(MineApi::class.java).sendVerificationCode(phone)
        executeWithCallbacks<Any>(call, true, false, callback = object : ResponseCallback<Any> {
            override fun onSuccess(data: Any?) {
                dismissLoadingDialog()
                // The old timer is cancelled before a new one is made, so repeated requests never
                // leave two countdowns running. The new timer gets 60 * 1000 = 60000 and 1000, and
                // is started.
                countDownTimer?.cancel()
                countDownTimer = BindPhoneCountDownTimer(this@sendVerifyCode, 60 * 1000, 1000).start()
            }
            override fun onError(code: Int, message: String?) {
                onNetError(message)
            }
        })
    }
}
