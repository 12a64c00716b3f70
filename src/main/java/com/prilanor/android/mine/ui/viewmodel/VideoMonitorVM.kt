/*
 * Shows a paged list of monitor items. monitorList is inserted into the base class's itemList, and
 * each item binds item_video_monitor with this view model as an extra. Every load goes through
 * httpVideoMonitorList, which calls queryBizInfo with keyword as the page cursor. Resuming or
 * clearing the keyword reloads from the first page, while onDataChanged appends the next one.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import app.base.mvvm.LoadMoreDispatcher
import app.base.mvvm.RequestExecutor
import app.base.mvvm.UiActionDispatcher
import com.prilanor.android.mine.R
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorListBean
import app.mine.dialog2.BizRequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind

class VideoMonitorVM : BaseListViewModel<LoadMoreDispatcher, RequestExecutor>() {

    val monitorList = ObservableArrayList<VideoMonitorItemBean>()

    init {
        //空数据页
        emptyMessage.set("暂无监控")
        toastMessage.set("快去为关注的对象设置监控吧")

        itemList.insertList(monitorList)

        footerBinding.map(VideoMonitorItemBean::class.java, OnItemBind<VideoMonitorItemBean> { itemBinding, _, _ ->
            //数字为 BR 中的绑定变量 id
            itemBinding.clearExtras()
            itemBinding.set(12, R.layout.item_video_monitor)
            itemBinding.bindExtra(26, this@VideoMonitorVM)
        })
    }

    override fun createModel(): RequestExecutor = BizRequestHelper()

    override fun createEvent(): LoadMoreDispatcher {
        return LoadMoreDispatcher()
    }

    override fun onResumeX() {
        super.onResumeX()

        // Resetting the cursor before the refresh makes each resume query from the beginning.
        keyword = null
        httpVideoMonitorList(true)
    }

    override fun onDataChanged() {
        httpVideoMonitorList(false)
    }

    override fun clearKeyword() {
        keyword = ""
        httpVideoMonitorList(true)
    }

    fun httpVideoMonitorList(isRefresh: Boolean): Job = viewModelScope.launch {
        val bean = execute((model as BizRequestHelper)
            .queryBizInfo("2",keyword)) as VideoMonitorListBean?
        if (bean != null) {
            // The list is cleared only after a non-null response, so a failed refresh keeps the
            // old rows on screen.
            if(isRefresh) monitorList.clear()

            monitorList.addAll(bean.list)

            // With rows present loadingState becomes 0; a refresh that returns no items sets it to
            // 2.
            loadingState.set(if(monitorList.size>0) 0 else 2)

            // The response's wp becomes the cursor for the next onDataChanged call.
            keyword = bean.wp

            finishLoad(!bean.isEnd , isRefresh )
        }
    }


}
