/*
 * Loads a paged list of VideoMonitorItemBean through BizRequestHelper and shows it with a single
 * item layout. The page cursor is kept in the inherited keyword field: each response stores its wp
 * there, and the next request sends it back. Resume and clearKeyword reset the cursor and reload
 * from the start. onDataChanged requests the following page and appends it.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import app.base.mvvm.LoadMoreDispatcher
import app.base.mvvm.RequestExecutor
import app.base.mvvm.UiActionDispatcher
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.mine.R
import app.mine.dialog2.BizRequestHelper
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorListBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DaRenMonitorListVM : BaseListViewModel<LoadMoreDispatcher, RequestExecutor>() {
    /**
     * This single instance is mutated in place by httpVideoMonitorList and never replaced, because
     * init hands this same list to itemList.
     */
    val videoMonitorItems = ObservableArrayList<VideoMonitorItemBean>()
    /**
     * 创建通用模块
     */
    override fun createModel(): RequestExecutor {
        return BizRequestHelper()
    }

    /**
     * 创建公用事件模块
     */
    override fun createEvent(): LoadMoreDispatcher {
        return LoadMoreDispatcher()
    }

    override fun clearKeyword() {
        keyword = ""
        httpVideoMonitorList(true)
    }

    override fun onResumeX() {
        super.onResumeX()
        keyword = null
        httpVideoMonitorList(true)
    }
    init {
        emptyMessage.set("暂无监控")
        toastMessage.set("快去为关注的对象设置监控吧")
        itemList.insertList(videoMonitorItems)

        footerBinding.map(VideoMonitorItemBean::class.java) { itemBinding, _, _ ->
            itemBinding.clearExtras()
            itemBinding.set(12, R.layout.item_da_ren_monitor)
            itemBinding.bindExtra(26, this@DaRenMonitorListVM)
        }
    }

    /**
     * If execute yields null, nothing changes: the list is not cleared and finishLoad is not
     * called. Otherwise a refresh clears the list first and the page is appended. For example, a
     * refresh that returns an empty page leaves size 0, so loadingState becomes 2.
     */
    fun httpVideoMonitorList(isRefresh: Boolean): Job {
        return viewModelScope.launch {
            val result = (model as BizRequestHelper).queryBizInfo(
                "1",
                keyword
            )
            val bean = execute<VideoMonitorListBean>(result)
            bean?.let {
                if (isRefresh) {
                    videoMonitorItems.clear()
                }
                videoMonitorItems.addAll(bean.list)
                if (videoMonitorItems.size>0){
                    loadingState.set(0)
                }else{
                    loadingState.set(2)
                }
                keyword = bean.wp
                finishLoad(!bean.isEnd, isRefresh)
            }
        }
    }

    override fun onDataChanged(){
        httpVideoMonitorList(false)
    }
}
