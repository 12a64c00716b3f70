/*
 * Loads a paged list of videos for one douyin id into videoList, which a merged list feeds to the
 * page through the items alias. Each request sends the id, the wp cursor and the current sortState
 * and promotionState. A successful response replaces or extends the list, stores the returned wp
 * in keyword, and reports paging through endState and finishLoad. onDataChanged appends the next
 * page and clearKeyword restarts with a refresh, and both reuse the stored id.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.base.mvvm.LoadMoreDispatcher
import app.base.mvvm.RequestExecutor
import app.base.mvvm.UiActionDispatcher
import d.a.a.a.net.NetworkManager
import app.home.BR
import app.home.R
import app.home.api.StarVideoApi
import app.home.ui.model.StarVideoModel
import com.prilanor.android.homemodule.ui.bean.StarVideoInfo
import com.prilanor.android.homemodule.ui.bean.StarVideoResp
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

/**
 * 星图视频列表ViewModel
 */
class StarVideoActVM : BaseListViewModel<LoadMoreDispatcher, RequestExecutor>() {

    // 排序参数
    @JvmField val sortState = ObservableInt(1)

    // 推广参数
    @JvmField val promotionState = ObservableInt(1)

    // 空状态
    @JvmField val emptyState = ObservableBoolean(false)

    // 抖音号
    @JvmField val douyinId = ObservableField("")

    // 是否已到最后
    @JvmField val endState = ObservableBoolean(false)

    val loadingState3 = ObservableBoolean(false)

    // 视频列表
    val videoList = ObservableArrayList<StarVideoInfo>()

    // Adapter相关
    @JvmField val mergeAdapter = MergeObservableList<Any>().apply {
        insertList(videoList)
    }

    // the names the page binding reads
    @JvmField val items = mergeAdapter
    @JvmField val emptyVisible = emptyState

    @JvmField val itemBinding = OnItemBindClass<Any>()
        .map(StarVideoInfo::class.java) { itemBinding, position, _ ->
            itemBinding.clearExtras()
            // No header precedes these rows, so the bound position equals the row's index in
            // videoList.
            itemBinding.set(BR.item, R.layout.item_star_video)
                .bindExtra(BR.position, position)
                .bindExtra(BR.vm, this@StarVideoActVM)
        }

    override fun clearKeyword() {
        keyword = ""
        loadStarRankData(true, douyinId.get().toString())
    }

    override fun createModel(): RequestExecutor = StarVideoModel()
    override fun createEvent(): LoadMoreDispatcher = LoadMoreDispatcher()

    override fun onDataChanged() {
        loadStarRankData(false, douyinId.get().toString())
    }

    // 加载星图视频数据
    fun loadStarRankData(isRefresh: Boolean, dyId: String): Job {
        return viewModelScope.launch {
            douyinId.set(dyId)
            val requestParams = HashMap<String, Any>()

            requestParams["douyin_id"] = douyinId.get().toString()

            // 刷新时从第一页开始
            val currentKeyword = if (isRefresh) "" else keyword
            requestParams["wp"] = currentKeyword

            // 添加sort和is_promotion参数
            requestParams["sort"] = sortState.get()
            requestParams["is_promotion"] = promotionState.get()
            val call = NetworkManager.getInstance().createService<StarVideoApi>(StarVideoApi::class.java)
                .fetchStarVideos(requestParams)
            val response: StarVideoResp? = executeWithCallbacks(call)


            // A null response changes nothing and leaves the old rows in place, even during a
            // refresh.
            if (response != null) {
                if (isRefresh) {
                    videoList.clear()
                }
                response.list?.let { newList ->
                    videoList.addAll(newList)
                }

                // emptyState is computed after the append, so it reflects the whole list, not just
                // this page.
                emptyState.set(videoList.isEmpty())
                keyword = response.wp
                endState.set(response.isEnd)

                // 检查是否已到最后一页
                val canLoadMore = !response.isEnd
                finishLoad(canLoadMore, isRefresh)
            }
        }
    }

    override fun initModel() {
        super.initModel()
    }
}
