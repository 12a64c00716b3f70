/*
 * Reacts to a login result with a pending logoff by showing a two-button message dialog with the
 * bean's logoff text. The right button gets a listener built from this observer and the bean.
 */
package app.account.login

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.dialog.MessageDialog
import com.prilanor.android.account.bean.LoginBean
import com.prilanor.android.account.login.LoginActivity

class LogoffNoticeObserver(@JvmField val activity: LoginActivity) : Observer<LoginBean> {


    override fun onChanged(loginBean: LoginBean) {

        val dialog = MessageDialog()
        dialog.title = "您的账号已提交注销申请"
        dialog.content = loginBean.logoffInfo
        dialog.leftText = "了解"
        dialog.rightText = "放弃注销"
        dialog.rightClickListener  = AccountCancelClickListener(this, loginBean)

        val errorMessage: String
        if (activity == null) {
            errorMessage = "activity为空"
        } else {
            Log.i("Builder", MessageDialog::class.java.simpleName)
            // Showing the dialog needs a support fragment manager, so it is shown only for an
            // AppCompatActivity; any other activity falls through to the error log.
            if (activity is AppCompatActivity) {
                val supportFragmentManager: FragmentManager = (activity as AppCompatActivity).supportFragmentManager
                dialog.show(supportFragmentManager, MessageDialog::class.java.simpleName)
                return
            }
            errorMessage = "activity格式不正确"
        }
        Log.e("CommonDialogFragment", errorMessage)

    }


}
