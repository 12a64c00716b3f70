/*
 * Drives a searchable, paged monitor list that switches between two modes held in page: 1 for
 * accounts and 2 for videos. setFilter, clearKeyword and onDataChanged all lead into
 * onLoadMonitorData. That method sends the search text in keyword2, with the inherited keyword as
 * a paging cursor, then replaces or appends to monitors and reports whether more remains through
 * finishLoad. A call with refresh = true blanks the cursor so the first page is fetched again.
 * onCheckMonitor asks the server whether a monitor may be added before routing to the mode's
 * reminder page.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.base.mvvm.LoadMoreDispatcher
import app.base.mvvm.RequestExecutor
import app.base.mvvm.UiActionDispatcher
import app.util.Foreground
import app.util.Router
import app.util.ToastUtil
import app.base.android.home.R
import app.base.android.home.ui.model.MonitorModel
import com.prilanor.android.common.bean.DataMonitor
import com.prilanor.android.common.bean.DataMonitorResp
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class MonitorListFgVM : BaseListViewModel<LoadMoreDispatcher, RequestExecutor>() {
    /**
     * Despite its name this holds the list mode, not a page number; it picks the row layout, the
     * request's bizType and the routing target.
     */
    @JvmField var page: ObservableInt = ObservableInt(1)
    @JvmField var keyword2: ObservableField<String> = ObservableField("")
    @JvmField var empty: ObservableBoolean = ObservableBoolean(false)

    @JvmField var monitors: ObservableArrayList<DataMonitor> = ObservableArrayList()
    @JvmField var monitorItemBinder: OnItemBind<DataMonitor> = object : OnItemBind<DataMonitor> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: DataMonitor) {
            itemBinding.clearExtras()
            // The layout is read from the current mode at bind time, so all rows share one layout
            // and rows rebound after a mode change take the new one.
            val layoutId = if (page.get() == 1) R.layout.item_monitor_star else R.layout.item_monitor_video
            // variable ids from the generated binding class
            itemBinding.set(12, layoutId)
            itemBinding.bindExtra(15, position)
            itemBinding.bindExtra(26, this@MonitorListFgVM)
        }
    }

    fun setFilter(refresh: Boolean, type: Int, keywords: String) {
        // Blanking the cursor makes the next request start from the first page.
        if (refresh) this.keyword = ""
        if (type != this.page.get()) {
            this.page.set(type)
        }
        this.keyword2.set(keywords)
        onLoadMonitorData(refresh)
    }

    override fun createModel(): RequestExecutor {
        return MonitorModel()
    }

    override fun createEvent(): LoadMoreDispatcher {
        return LoadMoreDispatcher()
    }

    override fun clearKeyword() {
        this.keyword = ""
        // Resets the cursor and reloads the first page for the current mode and search text.
        setFilter(true, this.page.get(), this.keyword2.get().toString())
    }

    override fun onDataChanged() {
        // Loads the next page without clearing, using the cursor saved from the last response.
        setFilter(false, this.page.get(), this.keyword2.get().toString())
    }


    fun checkMonitor(monitorBean: DataMonitor) = onCheckMonitor(monitorBean)

    fun loadMonitorData(refresh: Boolean) = onLoadMonitorData(refresh)

    fun onCheckMonitor(
        monitorBean: DataMonitor
    ) = viewModelScope.launch {
        val map = HashMap<String, Any>()
        // Accounts are identified by uid and videos by awemeId; the navigation bundle below
        // repeats the same choice.
        map["bizId"] = if (page.get() == 1) {
            monitorBean.uid
        } else {
            monitorBean.awemeId
        }
        // Unlike the list request, bizType is sent here as the number 1 or 2.
        map["bizType"] = page.get()
        (model as MonitorModel).checkMonitor(map).executeWithCallbacks()?.apply {
            // Only a new monitor, with an empty monitorId, is stopped when canAdd is 0; an
            // existing one still opens its reminder page.
            if (canAdd == 0 && monitorBean.monitorId.isEmpty()) {
                ToastUtil.showToast(message ?: "")
                return@apply
            }
            val bundle = Bundle().apply {
                putString("monitorId", monitorBean.monitorId ?: "")
                putString("bizType", "${page.get()}")
                putString("bizId", if (page.get() == 1) monitorBean.uid else monitorBean.awemeId)
            }
            Router.navigate(if (page.get() == 1) "/bigGunRemind/index" else "/videoRemind/index", bundle)
        }
    }

    fun onLoadMonitorData(
        refresh: Boolean) = viewModelScope.launch {
        // Nothing is requested while the search text is empty, so the list keeps its current rows.
        if (TextUtils.isEmpty(keyword2.get().toString())) {
            return@launch
        }
        val map = HashMap<String, Any>()
        map["wp"] = keyword
        // Any mode other than 2 is sent as user.
        map["bizType"] = if (page.get() == 2) "video" else "user"
        map["keyword"] = keyword2.get().toString()
        (model as MonitorModel).getMonitorList(map).executeWithCallbacks<DataMonitorResp>()?.let { data ->
            if (refresh) {
                // Rows are cleared only once a result arrives, so a null result leaves the old
                // rows in place.
                monitors.clear()
            }
            (data.list)?.let {
                monitors.addAll(it)
            }
            empty.set(monitors.size == 0)
            // Stores the returned cursor; the next non-refresh call sends it as wp.
            keyword = data.wp
            finishLoad(!data.isEnd, refresh)
        }

    }

    override fun initModel() {
        super.initModel()
    }
    fun openMonitorLink(monitor: DataMonitor) {
        // Opens the link from whichever activity is currently in the foreground.
        val activity = Foreground.get().curActivity
        Router.navigateUrl(activity, monitor.link)
    }
}
