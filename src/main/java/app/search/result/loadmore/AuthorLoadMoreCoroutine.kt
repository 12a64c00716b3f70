/*
 * Loads one more page of author search results and appends the authors to authorItems.
 * AuthorLoadMoreCoroutine wraps this load as a suspend block taking a CoroutineScope. The wp value
 * of each reply is kept in the view model's keyword property and sent with the next request.
 */
package app.search.result.loadmore

import com.prilanor.android.module_search.bean.SEARCH_TYPE
import com.prilanor.android.module_search.bean.SearchAuthorItem
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel
import search.result.tab.SearchResultRequest
import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchResultAuthorViewModel.authorLoadMore(
    keyword: String
) {
    val searchModel = model as SearchResultRequest
    // The parameter keyword shadows the property, so this.keyword is the value saved from the
    // previous reply.
    val call = searchModel.search(keyword, this.keyword, SEARCH_TYPE.AUTHOR.type)
    val searchAuthorResult = executeWithCallbacks(call, false)
    searchAuthorResult?.let {
        this.keyword = it.wp
        // An end reply passes false here, and any other reply passes true.
        this.finishLoadMore(!it.isEnd)
        if (it.list.isNotEmpty()) {
            this.authorItems.addAll(this.convertList(it.list, SearchAuthorItem::class.java))
        }
    }
}

class AuthorLoadMoreCoroutine(private val viewModel: SearchResultAuthorViewModel, private val keyword: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.authorLoadMore(keyword)
}
