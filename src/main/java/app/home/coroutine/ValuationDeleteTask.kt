/*
 * Deletes one valuation record on the server by its id. On success, the matching entry is removed
 * from valuationItems. On error, any non-empty message is shown as a toast. The class captures the
 * view model and item for use as a scope-ignoring suspend block.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import android.text.TextUtils
import d.a.a.a.net.NetworkManager
import d.a.a.a.net.ResponseCallback
import app.util.ToastUtil
import app.home.api.ValuationApi
import com.prilanor.android.common.bean.detection.ValuationItem
import com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM
import com.prilanor.android.ibase.bean.CustomResponseBody

suspend fun ValuationHistoryVM.ValuationDeleteTask(item: ValuationItem) {
    val map = hashMapOf<String, Any>().apply {
        // The request body holds only the item's id under the key "id".
        item.id.let { put("id", it) }
    }
    val sync = NetworkManager.getInstance().createService(ValuationApi::class.java).deleteValuation(map)
    executeWithCallbacks(sync, callback = object :
        ResponseCallback<CustomResponseBody> {
        override fun onSuccess(data: CustomResponseBody?) {
            // Items are matched by id, not by object identity, so a different instance with the
            // same id is also removed.
            for (itm in valuationItems){
                if(itm.id == item.id) {
                    valuationItems.remove(itm)
                    // Stopping right after remove keeps the loop from stepping over a list it has
                    // just changed. It also means only the first entry with that id is removed.
                    break
                }
            }
        }

        override fun onError(code: Int, message: String?) {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.instance.showToast(message)
            }
        }
    })
}

class ValuationDeleteTask(private val vm: ValuationHistoryVM, private val item: ValuationItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.ValuationDeleteTask(item)
}
