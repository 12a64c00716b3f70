/*
 * Logs in with an authorization code, sent as the "code" parameter, through the login view model's
 * request helper; errors are discarded.
 */
package app.account.login

import app.account.binder.AccountApi
import d.a.a.a.net.NetworkManager
import com.prilanor.android.account.bean.LoginBean
import com.prilanor.android.account.login.LoginVm

class HttpLoginCoroutine(private val viewModel: LoginVm, private val code: String) {

    fun run() {

        if (viewModel.enabled.get() == false) return


        viewModel.run {
            request<LoginBean?>( {
                val paramsMap = mapOf(Pair("code", code))
                val call = NetworkManager.getInstance().createService(AccountApi::class.java).login(paramsMap)
                call
            }, LoginErrorIgnorer, { loginBean: LoginBean? ->
                if (loginBean != null) {
                    if (loginBean.isLogoff) {
                        loginData.value = loginBean
                    } else {
                        saveLoginInfo(loginBean)
                    }
                }
            })
        }


    }


}
