package app.home.coroutine

import d.a.a.e.a.monitor.MonitorApi
import com.prilanor.android.common.bean.StarMonitorDetail
import com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM
import java.util.HashMap

internal suspend fun MonitorActVM.loadMonitorConfig() {
    val map = HashMap<String, Any>()
    // A null value becomes the text "null" in these templates, not an empty string.
    map["monitorId"] = "${searchKeyword.get()}"
    map["bizType"] = "${monitorStatus.get()}"
    map["bizId"] = "${remark.get()}"
    val call = (model as MonitorApi).getMonitorDetail(map)
    val bean: StarMonitorDetail? = executeWithCallbacks(call)
    // A null detail keeps the previous monitorDetail and leaves the UI untouched.
    bean?.let {
        monitorDetail = it

        // 更新ui
        isLiveFilter.updateData("${searchKeyword.get()}".isNotEmpty())
        likeTypeIndex.updateIndex(monitorDetail.newAweme)
        fansTypeIndex.updateIndex(monitorDetail.newLive)
        fansUpCount.updateData(monitorDetail.fansUpCount)
        fansDownCount.updateData(monitorDetail.fansDownCount)
        likeUpCount.updateData(monitorDetail.likeUpCount)
        likeDownCount.updateData(monitorDetail.likeDownCount)
    }
}
