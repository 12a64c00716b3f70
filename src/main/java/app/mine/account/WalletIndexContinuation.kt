/*
 * Fetches the wallet index through the view model's walletApi holder and returns the response as
 * is.
 */
package app.mine.account

import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.mine.ui.bean.WalletIndexBean
import com.prilanor.android.mine.ui.viewmodel.QDWalletVM

suspend fun QDWalletVM.fetchWalletIndex(): ResponseBody<WalletIndexBean> {
            val mineApi = walletApi.value
            return  mineApi.getWalletIndex()
    }
