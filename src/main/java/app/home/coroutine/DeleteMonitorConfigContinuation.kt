/*
 * Sends MonitorApi.queryMonitorList with the monitor id taken from searchKeyword. On success it
 * tells home-page listeners that monitor data changed and closes the settings screen if that
 * screen is on top; DeleteMonitorConfigContinuation wraps this as a suspend function of
 * CoroutineScope.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import android.text.TextUtils
import d.a.a.e.a.monitor.MonitorApi
import d.a.a.a.net.ResponseCallback
import app.util.Foreground
import app.util.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.ui.activity.MonitorSettingActivity
import com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM
import com.prilanor.android.ibase.bean.CustomResponseBody
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import java.util.HashMap

internal suspend fun MonitorActVM.deleteMonitorConfig() {
    val map = HashMap<String, Any>()
    map["monitorId"] = "${searchKeyword.get()}"
    val call = (model as MonitorApi).queryMonitorList(map)
    // showErrorToast is false, so errors are shown only by onError below, and only when msg is
    // non-empty.
    executeWithCallbacks(call, showErrorToast = false, callback = object : ResponseCallback<CustomResponseBody> {
        // Listeners receive the current monitorStatus as an Int on the MONITOR_DATA_UPDATE
        // channel.
        override fun onSuccess(bean: CustomResponseBody?) {
            /* 更新首页数据 */
            LiveEventBus.get(LiveDataBusEvent.HOME.MONITOR_DATA_UPDATE, Int::class.java)
                .post(monitorStatus.get())

            /* 关闭设置页 */
            val top = Foreground.getInstance().getTopActivity()
            // Only MonitorSettingActivity is finished; any other screen on top stays open.
            if (top is MonitorSettingActivity) {
                Foreground.getInstance().getTopActivity().finish()
            }
        }

        override fun onError(code: Int, msg: String) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.instance.showToast(msg)
            }
        }
    })
}

class DeleteMonitorConfigContinuation(private val vm: MonitorActVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.deleteMonitorConfig()
}
