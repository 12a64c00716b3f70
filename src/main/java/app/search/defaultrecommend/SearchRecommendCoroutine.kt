/*
 * Requests the recommended search tags and stores them as an array in the view model's hotTags.
 * SearchRecommendCoroutine wraps this request as a suspend block taking a CoroutineScope and only
 * forwards to getRecommend2.
 */
package app.search.defaultrecommend

import com.prilanor.android.module_search.fragment.search_default.SearchDefaultViewModel
import d.a.a.a.net.NetworkManager
import app.resource.drawable.SearchApi
import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchDefaultViewModel.getRecommend2() {
    val searchModel = model as SearchModel
    // Request
    val call = NetworkManager.getInstance().createService(SearchApi::class.java).getRecommendFunction()
    val tags = executeWithCallbacks(call = call)
    // A null result leaves hotTags as it was.
    tags?.let {
        val arrayTags = it.list.toTypedArray()
        // Store the new tags and notify observers only when the array changed
        if (arrayTags != hotTags.get()) {
            hotTags.set(arrayTags)
        }
    }
}

class SearchRecommendCoroutine(private val viewModel: SearchDefaultViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getRecommend2()
}
