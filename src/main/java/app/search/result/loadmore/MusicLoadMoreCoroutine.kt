/*
 * Loads the next page of music search results into musicItems, and MusicLoadMoreCoroutine exposes
 * this load as a suspend block taking a CoroutineScope. Calls depend on order, because each
 * reply's wp overwrites the keyword property that the following request sends.
 */
package app.search.result.loadmore

import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.bean.SearchMusicItem
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel
import search.result.tab.SearchResultRequest
import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchResultMusicViewModel.musicLoadMore(
    keyword: String
) {
    val searchModel = model as SearchResultRequest
    // The first argument is the search text passed in, and the second is the property saved from
    // the last reply.
    val call = searchModel.search(keyword, this.keyword, SEARCH_TYPE.MUSIC.type)
    val searchMusicResult = executeWithCallbacks(call, false)
    // A null result leaves the saved value, the load-more state and the list unchanged.
    searchMusicResult?.let {
        this.keyword = it.wp
        this.finishLoadMore(!it.isEnd)
        if (it.list.isNotEmpty()) {
            this.musicItems.addAll(this.convertList(it.list, SearchMusicItem::class.java))
        }
    }
}

class MusicLoadMoreCoroutine(private val viewModel: SearchResultMusicViewModel, private val keyword: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.musicLoadMore(keyword)
}
