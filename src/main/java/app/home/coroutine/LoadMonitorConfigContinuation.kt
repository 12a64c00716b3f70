/*
 * Loads one monitor's detail via MonitorApi.getMonitorDetail, sending searchKeyword, monitorStatus
 * and remark as monitorId, bizType and bizId, then stores it in monitorDetail and copies its
 * fields into the observable UI state. LoadMonitorConfigContinuation wraps this as a suspend
 * function of CoroutineScope.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import d.a.a.e.a.monitor.MonitorApi
import com.prilanor.android.common.bean.StarMonitorDetail
import com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM
import java.util.HashMap

internal suspend fun MonitorActVM.loadMonitorConfig() {
    val map = HashMap<String, Any>()
    map["monitorId"] = "${searchKeyword.get()}"
    map["bizType"] = "${monitorStatus.get()}"
    map["bizId"] = "${remark.get()}"
    val call = (model as MonitorApi).getMonitorDetail(map)
    val bean: StarMonitorDetail? = executeWithCallbacks(call)
    // A null response leaves monitorDetail and every UI field unchanged.
    bean?.let {
        monitorDetail = it

        // 更新ui
        isLiveFilter.set("${searchKeyword.get()}".isNotEmpty())
        likeTypeIndex.set(monitorDetail.newAweme)
        fansTypeIndex.set(monitorDetail.newLive)
        fansUpCount.set(monitorDetail.fansUpCount)
        fansDownCount.set(monitorDetail.fansDownCount)
        likeUpCount.set(monitorDetail.likeUpCount)
        likeDownCount.set(monitorDetail.likeDownCount)
    }
}

class LoadMonitorConfigContinuation(private val vm: MonitorActVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.loadMonitorConfig()
}
