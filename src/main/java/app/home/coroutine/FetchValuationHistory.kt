/*
 * Loads the valuation list for a ValuationHistoryVM by showing the loading dialog, requesting the
 * list through ValuationApi and appending any returned items to valuationItems;
 * FetchValuationHistory wraps this as a suspend block taking a CoroutineScope.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import d.a.a.a.net.NetworkManager
import app.home.api.ValuationApi
import app.home.ui.model.ValuationModel
import com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM

suspend fun ValuationHistoryVM.fetchValuationHistory() {
    showLoadingDialog()
    // The view model's model has to be present before any request is made
    val model = model as ValuationModel? ?: throw NullPointerException()
    val call = NetworkManager.getInstance().createService(ValuationApi::class.java)
        .fetchValuationList()
    // When the call result is null, the let block is skipped, so no dismiss event is posted from
    // here.
    executeWithCallbacks(call)?.let {
        isEmpty.set(true)
        if (it.isNotEmpty()) {
            valuationItems.addAll(it)
        }
        postViewModelEvent("dismissLoadingDialog")
    }
}

class FetchValuationHistory(private val vm: ValuationHistoryVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.fetchValuationHistory()
}
