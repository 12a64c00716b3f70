/*
 * Runs the sign-in action for the mine screen's view model. When the user center holds a sign
 * record whose status is anything other than 1, it posts a sign-in request and reports the outcome
 * in dialogs on the current top activity. Every other case, including a missing sign record, goes
 * to the sign link instead.
 */
package app.mine.account

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.dialog.CommonDialogFragment
import d.a.a.a.net.ResponseCallback
import app.net.interceptor.ApiClient
import app.util.Foreground
import app.util.Router
import app.util.ToastUtil
import app.mine.R
import app.mine.api.MineApi
import app.databinding3.ImageLoader as ObjectUtils
import com.prilanor.android.mine.ui.bean.SignBean
import com.prilanor.android.mine.ui.viewmodel.DialogSignModel
import com.prilanor.android.mine.ui.viewmodel.MineViewModel

suspend fun MineViewModel.onSign() {
        var sign = userCenter.get()?.sign
        if (sign != null && sign.signStatus != 1) {
            // The loading dialog is raised here, so the request below passes showLoading = false,
            // and each callback ends by posting dismissLoadingDialog to close it.
            showLoadingDialog()
            val map = HashMap<String, Any>()
            // The sign-in request is sent with an empty map as its body.
            val call = ApiClient.ApiFactory.getInstance().create(MineApi::class.java).signIn(map)
            executeWithCallbacks(call, showLoading = false, callback = object : ResponseCallback<SignBean> {
                override fun onError(code: Int, message: String?) {
                    // Codes 4005 and 4006 refresh the user info and show a dialog with the server
                    // message, whose cancel button only closes it and whose OK button opens
                    // customer service; any other code is only shown as a toast.
                    if (code != 4005 && code != 4006) {
                        ToastUtil.instance.showToast(message)
                    } else {
                        initUserInfo()
                        val activity = Foreground.getInstance().topActivity
                        val dialog = CommonDialogFragment()
                        dialog.content = message
                        dialog.layoutType = 2
                        dialog.cancelText = "我知道了"
                        dialog.cancelClickListener = null
                        dialog.okText = "联系客服"
                        dialog.okClickListener = CustomerServiceClickListener
                        // The dialog is shown only on a non-null AppCompatActivity, because it
                        // needs a support fragment manager; otherwise the case is logged and no
                        // dialog appears.
                        if (ObjectUtils.isNull(activity)) {
                            Log.e("CommonDialogFragment", "activity为空")
                        } else {
                            Log.i("Builder", CommonDialogFragment::class.java.simpleName)
                            if (activity is AppCompatActivity) {
                                dialog.show(activity.supportFragmentManager, CommonDialogFragment::class.java.simpleName)
                            } else {
                                Log.e("CommonDialogFragment", "activity格式不正确")
                            }
                        }
                    }
                    postViewModelEvent("dismissLoadingDialog")
                }

                override fun onSuccess(data: SignBean?) {
                    // User info is refreshed on every success, even when data is null; the result
                    // dialog is built only for non-null data.
                    initUserInfo()
                    if (data != null) {
                        val activity = Foreground.getInstance().topActivity
                        val dialog = CommonDialogFragment()
                        dialog.layoutId = R.layout.view_sign_result
                        dialog.viewModelClass = DialogSignModel::class.java
                        dialog.widthPercent = 0.63
                        // Same top-activity check as the error path.
                        if (ObjectUtils.isNull(activity)) {
                            Log.e("CommonDialogFragment", "activity为空")
                        } else {
                            Log.i("Builder", CommonDialogFragment::class.java.simpleName)
                            if (activity is AppCompatActivity) {
                                dialog.show(activity.supportFragmentManager, CommonDialogFragment::class.java.simpleName)
                            } else {
                                Log.e("CommonDialogFragment", "activity格式不正确")
                            }
                        }
                        // The sign data and notice flag are set only when the dialog already
                        // exposes a view model at this point.
                        if (dialog.viewModel != null) {
                            val model = dialog.viewModel as DialogSignModel
                            model.signInfo.set(data)
                            // The notice is shown only when notifications are enabled and the sign result asks for it
                            model.notifyEnabled.set(model.isNotificationEnabled() && model.signInfo.get()?.noticeSwitch == 1)
                        }
                    }
                    postViewModelEvent("dismissLoadingDialog")
                }
            })
            // Returning here keeps a sign-in attempt from also navigating to the sign link.
            return
        }
        val activity: Activity = Foreground.getInstance().topActivity
        // A null sign or link navigates with an empty string.
        Router.navigateUrl(activity,  userCenter.get()?.sign?.link?:"")
    }
