/*
 * Loads the next page of video search results. The reply's wp is saved into the keyword property
 * for the following request, finishLoadMore learns from isEnd whether more pages remain, and
 * returned items are parsed into videoItems.
 */
package app.search.result.loadmore

import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.bean.SearchVideoItem
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel
import search.result.tab.SearchResultRequest

internal suspend fun SearchResultVideoViewModel.videoLoadMore(
    keyword: String
) {

    val searchModel = model as SearchResultRequest
    val call = searchModel.search(keyword, this.keyword, SEARCH_TYPE.VIDEO.type)
    val easyVideoResult = executeWithCallbacks(call, false)
    easyVideoResult?.let {
        this.keyword = it.wp
        this.finishLoadMore(!it.isEnd)
        // An empty list still updates the saved value and the load-more state.
        if (it.list.isNotEmpty()) {
            this.videoItems.addAll(this.parseList(it.list, SearchVideoItem::class.java))
        }
    }
}
