/*
 * Drives the video tab of search results: it requests videos for the current search key via
 * SearchResultRequest, turns the raw list into SearchVideoItem objects and lists them under a
 * header row. A fresh query, started by refreshData or submitSearch, clears keyword and ends in
 * showResult, which replaces the items. Paging through onDataChanged appends items and carries the
 * response's wp forward in keyword. onResumeX handles a pendingResult or a first search once, then
 * on each resume follows changes in the newest history title.
 */
package com.prilanor.android.module_search.fragment.search_result.list

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.base.mvvm.LoadMoreDispatcher
import app.base.mvvm.RequestExecutor
import app.search.event.SearchHistory
import search.result.tab.SearchResultRequest
import app.search.result.loadmore.SearchResultChildTabHandler
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.prilanor.android.module_search.R
import com.prilanor.android.module_search.bean.MatchedCategory
import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.bean.SearchResultBean
import com.prilanor.android.module_search.bean.SearchVideoItem
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class SearchResultVideoViewModel : BaseSearchResultViewModel() {
    private val matchedCategory = MatchedCategory()

    var pendingResult: SearchResultBean? = null
    var hasResumed = false
    val videoItems = ObservableArrayList<SearchVideoItem>()
    @JvmField val tipText = ObservableField<String>()

    // 数字为 BR 中的变量 id
    @JvmField val itemBinding = OnItemBindClass<Any>().apply {
        // An empty String in itemList maps to the header layout; init adds one before the video
        // items.
        map(String::class.java) { itemBinding, _, _ ->
            itemBinding.set(23, R.layout.search_vh_header_video_helper)
                    .bindExtra(26, this@SearchResultVideoViewModel)
                    .bindExtra(3, getApplication())
        }
        map(SearchVideoItem::class.java) { itemBinding, _, _ ->
            itemBinding.clearExtras()
            itemBinding.set(13, R.layout.search_vh_video_item)
                    .bindExtra(26, this@SearchResultVideoViewModel)
                    .bindExtra(3, getApplication())
        }
    }

    @JvmField val searchType = ObservableInt()
    var searchKey = ""// 当前搜索关键词

    init {
        searchType.set(SEARCH_TYPE.VIDEO.index)
        itemList.insertItem("")// 头部条目
        itemList.insertList(videoItems)
    }


    override fun createModel(): RequestExecutor {
        return SearchResultRequest()
    }

    override fun createEvent(): LoadMoreDispatcher {
        return SearchResultChildTabHandler()
    }

    fun showResult(resultBean: SearchResultBean) {
        // keyword holds the response's wp, which the next onDataChanged request sends as its
        // second search argument.
        keyword = resultBean.wp
        finishRefresh(true)
        // Load more stays open only while isEnd is false; an end response passes false and closes
        // it.
        finishLoadMore(!resultBean.isEnd)

        // The tab handler learns the empty state, tab type and key before the isChildEmptyShow
        // event goes out.
        getListState().apply {
            emptyShown = resultBean.list.isEmpty()
            searchType = SEARCH_TYPE.VIDEO
            searchKey = this@SearchResultVideoViewModel.searchKey
        }
        postViewModelEvent("isChildEmptyShow")

        val searchVideoBeans = resultBean.list
        // The tip is set to null here and only filled when results exist, so an empty response
        // shows no rows and no tip; a count of 5 puts 5 into the tip.
        videoItems.clear()
        tipText.set(null)
        if (searchVideoBeans.isNotEmpty()) {
            tipText.set("已为您找到${resultBean.count}条视频")
            videoItems.addAll(
                    parseList(
                            searchVideoBeans,
                            SearchVideoItem::class.java
                    )
            )
        }
    }

    override fun createItemBinding(): OnItemBindClass<Any> {
        return itemBinding
    }

    fun getListState(): SearchResultChildTabHandler {
        return event as SearchResultChildTabHandler
    }

    override fun onDataChanged() {
        // The key is captured before launch, so a later change to searchKey does not affect this
        // page request.
        val key = searchKey
        viewModelScope.launch {
            // Pages are appended to videoItems; a null result changes nothing.
            executeWithCallbacks(
                (model as SearchResultRequest).search(key, keyword, SEARCH_TYPE.VIDEO.type),
                false
            )?.let {
                keyword = it.wp
                finishLoadMore(!it.isEnd)
                videoItems.addAll(parseList(it.list, SearchVideoItem::class.java))
            }
        }
    }

    fun refreshData(isRefresh: Boolean, searchKey: String) {
        // An empty keyword restarts paging from the first page; the second executeWithCallbacks
        // argument is the inverse of isRefresh.
        keyword = ""
        viewModelScope.launch {
            executeWithCallbacks(
                (model as SearchResultRequest).search(searchKey, keyword, SEARCH_TYPE.VIDEO.type),
                isRefresh.not()
            )?.let {
                showResult(it)
            }
        }
    }

    override fun onResumeX() {
        super.onResumeX()
        // The first resume shows a waiting pendingResult, or else searches searchKey, falling back
        // to the first history title when searchKey is empty.
        if (!hasResumed) {
            hasResumed = true
            if (pendingResult == null) {
                submitSearch(
                    if (searchKey.isEmpty()) SearchHistory.firstHistoryTitle() else searchKey
                )
            } else {
                showResult(pendingResult!!)
                pendingResult = null
                // Matching searchKey to the history title stops the check below from launching a
                // second search straight after the pending result.
                searchKey = SearchHistory.firstHistoryTitle()
            }
        }
        // On every resume a non-empty newest history title that differs from searchKey, for
        // example dog against cat, starts a search for it.
        val changed = SearchHistory.firstHistoryTitle()
        if (changed.isEmpty() == false && changed != searchKey) {
            submitSearch(changed)
            searchKey = changed
        }
    }

    override fun clearKeyword() {
        keyword = ""
        refreshData(true, searchKey)
    }

    // 先转成 json,再逐个解析为目标类型
    fun <T> parseList(list: List<Any>, clz: Class<T>): ArrayList<T> {
        // A new Gson serializes the whole list, and each element of the resulting JSON array is
        // deserialized into clz.
        val gson = Gson()
        val json = gson.toJson(list)
        val result = ArrayList<T>()
        val array = JsonParser().parse(json).asJsonArray
        for (element in array) {
            result.add(gson.fromJson(element, clz))
        }
        return result
    }

    fun submitSearch(searchKey: String) {
        this.searchKey = searchKey
        refreshData(isRefresh = false, searchKey = searchKey)
    }

    override fun onDestroyX() {
        super.onDestroyX()
        // With hasResumed false and searchKey empty, the next onResumeX runs the first-resume
        // branch again.
        searchKey = ""
        hasResumed = false
    }
}
