/*
 * Runs the combined search for a keyword and turns the answer into view events. initModel fires
 * the request. An empty list posts "isEmptyShow". A non-empty list stores the bean and tab index
 * on the SearchResultTabHandler and posts "create_tab_fragment". The view learns of results only
 * through fields set on that handler, each followed by a named postViewModelEvent.
 */
package com.prilanor.android.module_search.fragment.search_result

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.base.mvvm.RequestExecutor
import app.base.mvvm.UiActionDispatcher
import app.util.DebugConfig
import kotlinx.coroutines.launch
import search.result.tab.SearchResultRequest
import search.result.tab.SearchResultTabHandler
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.bean.SearchResultBean

class SearchResultViewModel : BaseViewModel<UiActionDispatcher, RequestExecutor>() {

    /**
     * Read by initModel, so it must hold the search word before initModel runs.
     */
    var keyword: String = ""

    fun updateEmptyState(isEmpty: Boolean) {
        (event as SearchResultTabHandler).isEmptyShow = isEmpty
        (event as SearchResultTabHandler).searchType = null
        postViewModelEvent("isEmptyShow")
    }

    override fun initModel() {
        super.initModel()
        val keyword2 = "SearchResultViewModel--afterOnCreate$keyword"
        if (DebugConfig.enabled) {
            Log.d("ILog", "" + keyword2)
        }
        keyword?.let { httpGetAllData(it) }
    }

    override fun createModel(): RequestExecutor {
        return SearchResultRequest()
    }

    override fun createEvent(): UiActionDispatcher {
        return SearchResultTabHandler()
    }

    fun httpGetAllData(keyword: String) {
        viewModelScope.launch(block = {
            executeWithCallbacks(
                (model as SearchResultRequest).search(keyword, null, ""), true
            )?.let { bean: SearchResultBean ->
                if (bean.list.isEmpty()) {
                    if (DebugConfig.enabled) {
                        Log.d("ILog", "" + "SearchResultViewModel--emptyList")
                    }
                    updateEmptyState(true)
                    // Returning here skips the tab lookup, so an empty result never creates a tab
                    // fragment.
                    return@launch
                }

                updateEmptyState(false)
                // The bean and tab index are stored only when an enum entry's type equals
                // bean.type. If nothing matches, the empty flag is still cleared but no tab event
                // is posted.
                for (value in SEARCH_TYPE.values()) {
                    if (value.type == bean.type) {
                        (event as SearchResultTabHandler).searchResult = bean
                        (event as SearchResultTabHandler).tabIndex = value.index
                        postViewModelEvent("create_tab_fragment")
                    }
                }
            }
        })
    }

}
