/*
 * Drives the music tab of search results. It runs a music-type search for searchKey, converts the
 * result list into SearchMusicItem objects, and shows them after a helper header row in one bound
 * list. onResumeX sends the first request, or shows a pending result. It also searches again when
 * the first history title differs from searchKey. keyword carries the wp value from one result to
 * the next request and is reset before each fresh search. onDataChanged launches
 * MusicLoadMoreCoroutine with searchKey.
 */
package com.prilanor.android.module_search.fragment.search_result.list

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.base.mvvm.RequestExecutor
import app.base.mvvm.LoadMoreDispatcher
import kotlinx.coroutines.launch
import app.search.event.SearchHistory
import search.result.tab.SearchResultRequest
import app.search.result.loadmore.MusicLoadMoreCoroutine
import app.search.result.loadmore.SearchResultChildTabHandler
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.prilanor.android.module_search.bean.MatchedCategory
import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.bean.SearchMusicItem
import com.prilanor.android.module_search.bean.SearchResultBean
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class SearchResultMusicViewModel : BaseSearchResultViewModel() {

    var searchKey: String = ""

    /**
     * Becomes true on the first resume and false again in onDestroyX, which limits first-load
     * handling to once per cycle.
     */
    var loaded = false

    /**
     * If set before the first resume, it is displayed in place of a request and then cleared.
     */
    var pendingResult: SearchResultBean? = null

    @JvmField val message = ObservableField<String>()

    @JvmField val tabSelector = ObservableInt()

    val defaultCategory = MatchedCategory()

    //"音乐"   列表
    val musicItems = ObservableArrayList<SearchMusicItem>()




    override fun createItemBinding(): OnItemBindClass<Any> =itemBinding

    // raw numbers are data-binding variable ids of the item layouts
    @JvmField val itemBinding: OnItemBindClass<Any> = OnItemBindClass<Any>().apply {

        // Two row classes are mapped: String for the helper header and SearchMusicItem for each
        // music row.
        map(String::class.java, object : OnItemBind<String> {
            override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, type: String) {
                itemBinding.let {
                    it.set(23, com.lorlavel.android.R.layout.search_vh_header_music_helper)
                    it.bindExtra(26, this@SearchResultMusicViewModel)
                    it.bindExtra(3, getApplication())
                }
            }
        }
        )

        map(SearchMusicItem::class.java, object : OnItemBind<SearchMusicItem> {
            override fun onItemBind(binding: ItemBinding<*>, position: Int, item: SearchMusicItem) {
                // Extras are cleared before binding so that each music row carries only this view
                // model and the application.
                binding.clearExtras()
                binding.let {
                    it.set(13, com.lorlavel.android.R.layout.search_vh_music_item)
                    it.bindExtra(26, this@SearchResultMusicViewModel)
                    it.bindExtra(3, getApplication())
                }
            }
        }
        )
    }


    init {
        tabSelector.set(SEARCH_TYPE.MUSIC.index)
        // The empty string is the helper header row, placed ahead of the music items.
        itemList.insertItem("")
        // musicItems is merged in as a list. handleResult refills this same instance.
        itemList.insertList(musicItems)
    }

    override fun createModel(): RequestExecutor? {
        return SearchResultRequest()
    }

    override fun createEvent(): LoadMoreDispatcher? {
        return SearchResultChildTabHandler()
    }

    override fun clearKeyword() {
        keyword = ""
        // Restarts from the first request for the current searchKey, passing false as the second
        // argument of executeWithCallbacks.
        refreshData(true, searchKey)
    }

    /**
     * wp is kept in keyword for the next request. The empty flag is posted for every result, and
     * an empty list clears the earlier music and count message.
     */
    fun  handleResult(resultBean: SearchResultBean){
        keyword = resultBean.wp
        finishRefresh(true)
        // finishLoadMore receives true only while isEnd is false.
        finishLoadMore(!resultBean.isEnd)
        header.isEmptyShow = resultBean.list.isEmpty()
        header.searchType = SEARCH_TYPE.MUSIC
        header.setSearchKey(searchKey)
        postViewModelEvent("isChildEmptyShow")

        if (resultBean.list.isNotEmpty()) {

            val count = resultBean.count.toString()
            // For example, a count of 5 produces 已为您找到5个音乐.
            val showText = "已为您找到${count}个音乐"
            message.set(showText)
            // The list is refilled in place so that the copy merged into itemList in init shows
            // the new items.
            musicItems.clear()
            musicItems.addAll(convertList(resultBean.list, SearchMusicItem::class.java))
        } else {
            // An empty result sets the message to null, not to an empty string.
            message.set(null)
            musicItems.clear()
        }

    }

    override fun onResumeX() {
        super.onResumeX()
        if (!loaded) {
            loaded = true
            if (pendingResult == null) {
                search(searchKey.let {
                    // With no stored key, the first history title is searched instead.
                    if (it.isEmpty()) SearchHistory.firstHistoryTitle()
                    else it
                })

            } else {

                pendingResult?.let {
                    handleResult(it)
                    pendingResult = null
                    // Matching searchKey to the first title stops the check below from searching
                    // again right away.
                    searchKey = SearchHistory.firstHistoryTitle()
                }

            }
        }

        val word = SearchHistory.firstHistoryTitle()
        // A changed, non-empty first history title starts a new search on any resume.
        if (word.isNotEmpty() && word != searchKey) {
            search(word)
            searchKey = word
        }
    }

    override fun onDestroyX() {
        super.onDestroyX()
        // Resetting both fields makes the next resume behave like a first load.
        searchKey = ""
        loaded = false
    }

    override fun onDataChanged() {
        viewModelScope.launch(
            block = MusicLoadMoreCoroutine(this,searchKey)
        )
    }

    fun refreshData(isRefresh: Boolean, searchKey: String) {
        // keyword is reset so the request does not carry the wp value of an earlier result.
        keyword = ""

        viewModelScope.launch(block ={
            executeWithCallbacks((model as SearchResultRequest).search(searchKey,keyword,SEARCH_TYPE.MUSIC.type),!isRefresh)?.let { bean: SearchResultBean ->
                handleResult(bean)
            }
        } )
    }

    /**
     * Converts untyped result items by writing them to JSON and reading each array element back as
     * clz.
     */
    fun <T> convertList(list: List<Any?>, clz: Class<T>): ArrayList<T> {
        var gson = Gson()
        var jsonString = gson.toJson(list)
        var userList = ArrayList<T>()
        val array: JsonArray = JsonParser().parse(jsonString).asJsonArray//com.google.gson
        for (elem in array) {//to auto conversion
            userList.add(gson.fromJson(elem, clz))
        }
        return userList
    }

    fun search(searchKey: String) {
        // The key is saved before the request so that handleResult and onDataChanged see it.
        this.searchKey = searchKey
        refreshData(false, searchKey)
    }

    /**
     * Casts event on each read; this is valid because createEvent returns a
     * SearchResultChildTabHandler.
     */
    val header: SearchResultChildTabHandler
        get() = event as SearchResultChildTabHandler

}
