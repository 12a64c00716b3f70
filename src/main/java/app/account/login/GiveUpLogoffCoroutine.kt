/*
 * Asks the server to cancel a pending logoff through the login view model's request helper, unless
 * the view model is disabled; no result is handled here.
 */
package app.account.login

import app.account.binder.AccountApi
import d.a.a.a.net.NetworkManager
import com.prilanor.android.account.login.LoginVm

class GiveUpLogoffCoroutine(private val viewModel: LoginVm) {

    fun run() {

        if (viewModel.enabled.get() == false) return


        viewModel.run {
            request<Any>({
                val call = NetworkManager.getInstance().createService(AccountApi::class.java).cancelLogoff()
                call
            }, null)
        }


    }
}
