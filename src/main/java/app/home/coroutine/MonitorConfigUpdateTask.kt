/*
 * Sends the monitor's alert settings to the server and reacts to the result. The request map is
 * built from the view model's count fields and type indexes, then passed to the model's
 * updateMonitor call and run with success and error callbacks. On success, the current
 * monitorStatus is posted on the MONITOR_DATA_UPDATE bus event, and the settings screen is closed
 * if it is on top. On error, the server message is shown as a toast.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import android.text.TextUtils
import d.a.a.a.net.ResponseCallback
import app.util.Foreground
import app.util.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.ui.activity.MonitorSettingActivity
import com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM
import com.prilanor.android.ibase.bean.CustomResponseBody
import com.prilanor.android.ibase.livedata.LiveDataBusEvent

suspend fun MonitorActVM.MonitorConfigUpdateTask(
    monitorId: String,
    bizType: String,
    bizId: String,
) {
    val map = hashMapOf<String, Any>().apply {
        put("monitorId", monitorId)
        put("bizType", bizType)
        put("bizId", bizId)
        // A blank or empty count is sent as "0", so all four count keys are always present. For
        // example, an empty fansUpCount gives "0", while "12" stays "12".
        put(
            "fansUpCount", if (TextUtils.isEmpty(fansUpCount.get())) "0" else fansUpCount.get().toString()
        )
        put(
            "fansDownCount", if (TextUtils.isEmpty(fansDownCount.get())) "0" else fansDownCount.get().toString()
        )
        put(
            "likeUpCount", if (TextUtils.isEmpty(likeUpCount.get())) "0" else likeUpCount.get().toString()
        )
        put(
            "likeDownCount", if (TextUtils.isEmpty(likeDownCount.get())) "0" else likeDownCount.get().toString()
        )
        put("newAweme", likeTypeIndex.get())
        put("newLive", fansTypeIndex.get())
    }
    val update = model.updateMonitor(map)

    executeWithCallbacks(update, showErrorToast = false, callback = object :
        ResponseCallback<CustomResponseBody> {
        // Listeners of MONITOR_DATA_UPDATE receive monitorStatus as an Int, matching the type the
        // event is registered with.
        override fun onSuccess(data: CustomResponseBody?) {
            LiveEventBus.get(
                LiveDataBusEvent.HOME.MONITOR_DATA_UPDATE, Int::class.java
            ).post(monitorStatus.get())
            // Only the settings screen is closed. If another activity is on top when the response
            // arrives, nothing is finished.
            if (Foreground.getInstance().topActivity is MonitorSettingActivity) {
                Foreground.getInstance().topActivity.finish()
            }
        }

        // An error with an empty or null message shows nothing.
        override fun onError(code: Int, message: String?) {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.instance.showToast(message)
            }
        }
    })
}

/**
 * Adapts the extension into a suspend (CoroutineScope) -> Unit block. The view model and ids are
 * captured at construction, and the scope passed to invoke is ignored.
 */
class MonitorConfigUpdateTask(private val vm: MonitorActVM, private val monitorId: String, private val bizType: String, private val bizId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.MonitorConfigUpdateTask(monitorId, bizType, bizId)
}
