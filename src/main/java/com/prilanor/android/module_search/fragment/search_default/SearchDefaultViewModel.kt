/*
 * Backs the default search page with observable history and hot tag arrays and two visibility
 * flags. The init block starts one recommendation coroutine for each instance. onResumeX rebuilds
 * the history tags from MMKV every time it runs, so searches recorded while the page was away show
 * up on return. createModel and createEvent supply the request and event objects that the base
 * class uses.
 */
package com.prilanor.android.module_search.fragment.search_default

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.base.mvvm.RequestExecutor
import app.base.mvvm.UiActionDispatcher
import app.util.MmkvStore
import kotlinx.coroutines.launch
import app.search.defaultrecommend.SearchLiveModel
import app.search.defaultrecommend.SearchModel
import app.search.defaultrecommend.SearchRecommendCoroutine
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.module_search.bean.SearchTagItem

class SearchDefaultViewModel : BaseViewModel<UiActionDispatcher, RequestExecutor>() {

    @JvmField var historyTags = ObservableField<Array<SearchTagItem>>(arrayOf())

    @JvmField var hotTags = ObservableField<Array<SearchTagItem>>(arrayOf())

    @JvmField var showEmpty = ObservableBoolean(false)

    @JvmField var showContent = ObservableBoolean(true)


    override fun createModel(): RequestExecutor {
        return SearchModel()
    }

    override fun createEvent(): UiActionDispatcher {

        return SearchLiveModel()
    }

    init {
        // The coroutine is handed this view model and is launched once from init, not on each
        // resume.
        viewModelScope.launch(block = SearchRecommendCoroutine(this))
    }

    override fun onResumeX() {
        super.onResumeX()
        // A null result from the store leaves the tag array empty, because the forEach below is
        // skipped.
        val strings =
            MmkvStore.getObject("search_history", Array<String>::class.java)
        val arrayList = ArrayList<SearchTagItem>()
        // Each stored string becomes a tag with false and an empty string as its other two values.
        strings?.forEach { arrayList.add(SearchTagItem(it, false, "")) }
        // newest entries first
        arrayList.reverse()
        historyTags.set(arrayList.toTypedArray())
    }

}
