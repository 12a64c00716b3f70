/*
 * Drives the author tab of search results. It runs an author-type search for searchKey and
 * converts the returned list into SearchAuthorItem objects. These are shown below a category
 * banner row and a helper header row in one bound list. onResumeX starts the first search, or
 * shows a result supplied through pendingResult, and searches again whenever the first history
 * title changes. Paging state lives in keyword, which holds the wp value of the last result and is
 * cleared before every fresh request. onDataChanged hands searchKey to AuthorLoadMoreCoroutine.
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
import app.search.result.loadmore.AuthorLoadMoreCoroutine
import app.search.result.loadmore.SearchResultChildTabHandler
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.prilanor.android.module_search.bean.MatchedCategory
import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.bean.SearchAuthorItem
import com.prilanor.android.module_search.bean.SearchResultBean
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class SearchResultAuthorViewModel : BaseSearchResultViewModel() {

    var searchKey: String = ""

    /**
     * Set on the first resume after creation or onDestroyX, so first-load handling runs once per
     * cycle.
     */
    var loaded = false

    /**
     * When non-null at the first resume, it is shown instead of sending a request, and is then
     * cleared.
     */
    var pendingResult: SearchResultBean? = null

    @JvmField val message = ObservableField<String>()

    @JvmField val tabSelector = ObservableInt()

    /**
     * Fixed instance inserted as the first row to select the banner layout. handleResult updates
     * matchedCategory, not this object.
     */
    val defaultCategory = MatchedCategory()

    /**
     * 匹配的栏目
     */
    @JvmField val matchedCategory = ObservableField<MatchedCategory>()

    //"作者"   列表
    val authorItems = ObservableArrayList<SearchAuthorItem>()



    override fun createItemBinding(): OnItemBindClass<Any> = itemBinding

    // raw numbers are data-binding variable ids of the item layouts
    @JvmField val itemBinding: OnItemBindClass<Any> = OnItemBindClass<Any>().apply {
        // Rows are chosen by class: MatchedCategory gets the banner, String the helper header, and
        // SearchAuthorItem the author row. Each row receives this view model and the application
        // as extras.
        map(MatchedCategory::class.java, object : OnItemBind<MatchedCategory> {
            override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, matchedCategory: MatchedCategory) {
                itemBinding.clearExtras()
                itemBinding.let {
                    it.set(13, com.lorlavel.android.R.layout.search_vh_header_banner)
                    it.bindExtra(26, this@SearchResultAuthorViewModel)
                    it.bindExtra(3, getApplication())
                }
            }
        })

        map(String::class.java, object : OnItemBind<String> {
            override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, type: String) {
                itemBinding.let {
                    // Unlike the other two mappings, this one does not clear extras first and sets
                    // variable 23 instead of 13.
                    it.set(23, com.lorlavel.android.R.layout.search_vh_header_author_helper)
                    it.bindExtra(26, this@SearchResultAuthorViewModel)
                    it.bindExtra(3, getApplication())
                }
            }
        }
        )

        map(SearchAuthorItem::class.java, object : OnItemBind<SearchAuthorItem> {
            override fun onItemBind(binding: ItemBinding<*>, position: Int, item: SearchAuthorItem) {
                binding.clearExtras()
                binding.let {
                    it.set(13, com.lorlavel.android.R.layout.search_vh_author_item)
                    it.bindExtra(26, this@SearchResultAuthorViewModel)
                    it.bindExtra(3, getApplication())
                }
            }
        }
        )
    }


    init {
        tabSelector.set(SEARCH_TYPE.AUTHOR.index)
        // Row order is fixed here: banner, then helper header, then the authors.
        itemList.insertItem(defaultCategory)
        itemList.insertItem("")
        // authorItems is merged in as a list. handleResult refills this same instance instead
        // of replacing it.
        itemList.insertList(authorItems)
    }

    override fun createModel(): RequestExecutor? {
        return SearchResultRequest()
    }

    override fun createEvent(): LoadMoreDispatcher? {
        return SearchResultChildTabHandler()
    }

    override fun clearKeyword() {
        keyword = ""
        // isRefresh true makes executeWithCallbacks receive false as its second argument, whereas
        // search passes true.
        refreshData(true, searchKey)
    }

    /**
     * wp is kept in keyword for the next request. The empty flag is posted for every result, and
     * an empty page clears the earlier authors and count message.
     */
    fun  handleResult(resultBean: SearchResultBean){
        keyword = resultBean.wp
        finishRefresh(true)
        // More pages are signalled while isEnd is false; for example, isEnd false passes true.
        finishLoadMore(!resultBean.isEnd)

        header.isEmptyShow = resultBean.list.isEmpty()
        header.searchType = SEARCH_TYPE.AUTHOR
        header.setSearchKey(searchKey)
        postViewModelEvent("isChildEmptyShow")

        if (resultBean.list.isNotEmpty()) {

            // For example, a count of 12 produces the message 已为您找到12位达人.
            val count = resultBean.count.toString()
            val showText = "已为您找到${count}位达人"
            message.set(showText)
            matchedCategory.set(resultBean.matchedCategory)

            // Clearing and refilling the same list keeps the instance that init merged into
            // itemList.
            authorItems.clear()
            // Result items arrive untyped, so they are converted through JSON into author items.
            val newList = convertList(resultBean.list, SearchAuthorItem::class.java)
            authorItems.addAll(newList)
        } else {
            message.set("")
            authorItems.clear()
        }

    }

    override fun onResumeX() {
        super.onResumeX()
        if (!loaded) {
            loaded = true
            if (pendingResult == null) {
                // An empty searchKey falls back to the first history title.
                search(searchKey.let {
                    if (it.isEmpty()) SearchHistory.firstHistoryTitle()
                    else it
                })

            } else {

                pendingResult?.let { handleResult(it)
                    pendingResult = null
                    // Setting searchKey to the current first title makes the check below skip a
                    // second search for that word.
                    searchKey = SearchHistory.firstHistoryTitle()
                }

            }
        }

        // Runs on every resume. A non-empty first history title that differs from searchKey starts
        // a new search.
        val word = SearchHistory.firstHistoryTitle()
        if (word.isNotEmpty() && word != searchKey) {
            search(word)
            searchKey = word
        }
    }

    override fun onDestroyX() {
        super.onDestroyX()
        // Cleared so that the next resume repeats first-load handling.
        searchKey = ""
        loaded = false
    }

    override fun onDataChanged() {
        viewModelScope.launch(
            block = AuthorLoadMoreCoroutine(this,searchKey)
        )
    }

    fun refreshData(isRefresh: Boolean, searchKey: String) {
        // keyword is cleared before the launch, so the request goes out without the wp value of
        // the last result.
        keyword = ""

        viewModelScope.launch(block ={
            executeWithCallbacks((model as SearchResultRequest).search(searchKey,keyword,SEARCH_TYPE.AUTHOR.type),!isRefresh)?.let { bean: SearchResultBean ->
                handleResult(bean)
            }
        } )
    }

    /**
     * Serialises the list with Gson, parses the JSON as an array, then deserialises each element
     * as clz. A new Gson instance is made on each call.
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

    /**
     * searchKey is stored first, so handleResult, the history check in onResumeX and onDataChanged
     * all use this key.
     */
    fun search(searchKey: String) {
        this.searchKey = searchKey
        refreshData(false, searchKey)
    }

    /**
     * Each access casts event to the SearchResultChildTabHandler type that createEvent returns.
     */
    val header: SearchResultChildTabHandler
        get() = event as SearchResultChildTabHandler

}
