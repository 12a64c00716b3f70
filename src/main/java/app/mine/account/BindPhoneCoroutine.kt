/*
 * Binds the phone number to the account with the phone and verifyCode values, inside a
 * MineBaseDialog scope cast from model. On success it hides the loading dialog, shows a toast,
 * broadcasts the bind and asks the view to close its dialog. Errors go to onNetError.
 */
package app.mine.account

import d.a.a.a.net.NetworkManager
import d.a.a.a.net.ResponseCallback
import app.util.ToastUtil
import app.mine.api.MineApi
import app.mine.dialog2.MineBaseDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.mine.ui.viewmodel.BindPhoneViewModel

/**
 * 协程挂起函数：绑定手机号
 */
suspend fun BindPhoneViewModel.bindPhone() {
    (model as MineBaseDialog).apply {
        val call = NetworkManager.getInstance().createService(MineApi::class.java).bindUserPhone(phone, verifyCode)
        executeWithCallbacks<Any>(call, true, false, callback = object : ResponseCallback<Any> {
            override fun onSuccess(data: Any?) {
                dismissLoadingDialog()
                ToastUtil.instance.showToast("绑定成功")
                // Observers of the bind_phone_success key receive true, so the key string must
                // match theirs exactly.
                LiveEventBus.get("bind_phone_success", Boolean::class.java).post(true)
                postViewModelEvent("dismiss_dialog")
            }

            override fun onError(code: Int, message: String?) {
                onNetError(message)
            }
        })
    }
}
