/*
 * Drives a star ranking list whose merged adapter shows one MenuInfo header, then StarRankBean
 * rows, then a String footer once the server reports the end. loadStarRankData stores sortType and
 * category, requests a page through StarRankApi with keyword as the wp cursor, and then updates
 * starRankList, the empty and loading states, the footer and paging through finishLoad. It also
 * posts the list's created date on LiveEventBus. Each response's wp is saved back into keyword, so
 * the next non-refresh call continues from there.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.base.mvvm.LoadMoreDispatcher
import app.base.mvvm.RequestExecutor
import app.base.mvvm.UiActionDispatcher
import d.a.a.a.net.NetworkManager
import app.home.BR
import app.home.R
import app.home.api.StarRankApi
import app.home.ui.model.StarRankModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.MenuInfo
import com.prilanor.android.common.bean.StarRankBean
import com.prilanor.android.common.bean.StarRankRsp
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class StarRankFgVM : BaseListViewModel<LoadMoreDispatcher, RequestExecutor>() {

    @JvmField var sortType = 0
    @JvmField var category = 0

    @JvmField val menuInfo = ObservableField(MenuInfo())
    @JvmField val starRankList = ObservableArrayList<StarRankBean>()

    // MergeObservableList用于合并headers和data
    val mergeAdapter = MergeObservableList<Any>().apply {
        insertItem(menuInfo.get())
        insertList(starRankList)
    }
    /**
     * Chooses the layout by item class: the header, each ranking row and the String footer, and
     * ranking rows also get the view model as vm.
     */
    val itemBinding = OnItemBindClass<Any>()
        .map(MenuInfo::class.java, MenuHeaderBinder)
        .map(StarRankBean::class.java) { itemBinding, position, _ ->
            itemBinding.clearExtras()
            itemBinding.set(BR.item, R.layout.item_star_rank_view)
            // 列表头部占第一个位置
            itemBinding.bindExtra(BR.position, position - 1)
            itemBinding.bindExtra(BR.vm, this@StarRankFgVM)
        }
        .map(String::class.java, FooterBinder<String>()) // 加载更多footer

    // 空状态 - 简单Boolean
    val emptyState = ObservableBoolean(false)

    override fun onDataChanged() {

        loadStarRankData(false, sortType, category)
    }

    override fun createModel(): RequestExecutor {
        return StarRankModel()
    }

    override fun createEvent(): LoadMoreDispatcher {
        return LoadMoreDispatcher()
    }

    override fun initModel() {
        super.initModel()

    }

    // 刷新相关
    fun refresh(isCleanContent: Boolean) {
        if (isCleanContent) {
            event.apply {
                refreshDelay = 0
            }
            postViewModelEvent("autoRefresh")
        } else {
            loadStarRankData(isCleanContent, sortType, category)
        }
    }

    override fun clearKeyword() {
        keyword = ""

        loadStarRankData(true, sortType, category)
    }

    /**
     * With isFirst true, only the filters are stored and no request is made. A null result from
     * executeWithCallbacks leaves the list, states and keyword untouched, so a failed refresh
     * keeps the old rows.
     */
    fun loadStarRankData(isRefresh: Boolean, sort: Int, cateId: Int, isFirst: Boolean = false): Job {
        return viewModelScope.launch {
            sortType = sort
            category = cateId

            if (isFirst) {
                return@launch
            }
            val params = HashMap<String, Any>()
            params["type"] = sortType
            params["wp"] = keyword
            params["category"] = category
            val response = NetworkManager.getInstance().createService<StarRankApi>(StarRankApi::class.java)
                .fetchStarRank(params)
            val rsp: StarRankRsp? = executeWithCallbacks(response)
            rsp ?: return@launch

            // 刷新时清空列表并移除footer
            if (isRefresh) {
                starRankList.clear()
                // Removes the footer added by an earlier end-of-list page, so a refreshed list
                // starts without it.
                mergeAdapter.removeItem("")
            }

            // 批量添加数据
            rsp.list?.let { list ->
                starRankList.addAll(list)
            }

            emptyState.set(starRankList.isEmpty())
            // loadingState becomes 0 when rows exist and 2 otherwise.
            if (starRankList.size > 0) {
                loadingState.set(0)
            } else {
                loadingState.set(2)
            }
            keyword = rsp.wp

            // 控制footer显示
            if (rsp.isEnd) {
                mergeAdapter.insertItem("")
            }
            finishLoad(!rsp.isEnd, isRefresh)

            // 发送榜单更新时间
            LiveEventBus.get(LiveDataBusEvent.HOME.STAR_RANK_UPDATE_TIME, String::class.java).post(rsp.createdDate)
        }
    }
}
