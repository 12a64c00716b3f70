/*
 * Fetches the official star list and replaces officialItems with it. The class wraps this as a
 * suspend block that ignores its scope.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import d.a.a.a.net.NetworkManager
import app.home.api.OfficialStarApi
import com.prilanor.android.homemodule.ui.viewmodel.OfficialVM

suspend fun OfficialVM.OfficialDataLoadTask() {
    val defaultApi =
        NetworkManager.getInstance().createService(OfficialStarApi::class.java).fetchOfficialStars()
    val resp = executeWithCallbacks(defaultApi)
    // A null response leaves the current items untouched. A response with a null list clears them
    // to empty.
    if (resp != null) {
        officialItems.clear()
        resp.list?.let {
            officialItems.addAll(it)
        }
    }
}

class OfficialDataLoadTask(private val vm: OfficialVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.OfficialDataLoadTask()
}
