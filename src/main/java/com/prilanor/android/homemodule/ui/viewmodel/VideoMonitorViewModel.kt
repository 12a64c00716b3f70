/*
 * Loads and tracks three count values for one monitor. afterOnCreate fills requestParams from
 * monitorId and bizId, calls MonitorApi.getMonitorDetail and copies the returned counts into the
 * observable fields. hasChanges is true when any observable count differs from its last* string.
 * params and showEmpty are the same objects as requestParams and updateEvent, so a write through
 * either name is seen through both.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.base.mvvm.RequestExecutor
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.base.mvvm.UiActionDispatcher
import d.a.a.e.a.monitor.MonitorApi
import com.prilanor.android.ibase.mvvm.BaseViewModel
import kotlinx.coroutines.launch

class VideoMonitorViewModel : BaseViewModel<UiActionDispatcher, RequestExecutor>() {

    override fun createModel() = MonitorApi()

    override fun createEvent() = UiActionDispatcher()

    // 数据字段
    @JvmField val commentUpCount = ObservableField<String>()
    @JvmField val likeUpCount = ObservableField<String>()
    @JvmField val likeDownCount = ObservableField<String>()
    @JvmField val updateEvent = ObservableBoolean()
    /**
     * Starts false and changes only through refreshChangeState.
     */
    @JvmField val hasChanges = ObservableBoolean(false)

    /**
     * Before any detail arrives the observable counts hold null, which differs from "", so
     * refreshChangeState then sets hasChanges to true.
     */
    @JvmField var lastCommentUpCount: String = ""
    @JvmField var lastLikeUpCount: String = ""
    @JvmField var lastLikeDownCount: String = ""

    @JvmField val requestParams = hashMapOf<String, Any>()
    // the names the monitor binding reads: the save parameters, and the delete button shown while editing
    @JvmField val params = requestParams
    @JvmField val showEmpty = updateEvent

    @JvmField var monitorId = ""
    @JvmField var bizId = ""
    // 手动刷新变化状态

    fun refreshChangeState() {
        hasChanges.set(
            likeDownCount.get() != lastLikeDownCount ||
        likeUpCount.get() != lastLikeUpCount ||
        commentUpCount.get() != lastCommentUpCount)

    }

    // the binding's watchers write the typed text into the last* fields, then call this
    fun checkInput() = refreshChangeState()

    override fun afterOnCreate() {
        super.afterOnCreate()
        // Set before the request starts, so it reflects only whether monitorId was given.
        updateEvent.set(monitorId.isNotEmpty())
        viewModelScope.launch {
            // Cleared first so no key from an earlier call stays in the shared map.
            requestParams.clear()
            requestParams["monitorId"] = monitorId
            requestParams["bizType"] = 2
            // bizType is fixed at 2; only a non-null detail from executeWithCallbacks (run with a
            // dialog) updates the counts, and the last* fields are left as they were.
            requestParams["bizId"] = bizId
            (model as MonitorApi).getMonitorDetail(requestParams).executeWithCallbacks(
                showDialog = true
            )
                ?.let { detail ->
                    commentUpCount.set(detail.commentUpCount)
                    likeUpCount.set(detail.likeUpCount)
                    likeDownCount.set(detail.likeDownCount)
                }

        }
    }
}
