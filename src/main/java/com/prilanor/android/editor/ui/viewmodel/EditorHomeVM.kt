/*
 * Drives the editor home list screen. refresh() runs a fetch job whose result goes to separate
 * action and handler callbacks, searchArticle() fills searchList with the first page of matches,
 * and loadMore() fetches the next page into articleList. Paging state lives in two places: the
 * inherited keyword, which each successful page overwrites with the response's wp value and the
 * next listArticles call sends back, and isEnd, which gates loadMore. The @JvmField aliases expose
 * the same LiveData instances under other names.
 */
package com.prilanor.android.editor.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.net.interceptor.ApiClient
import app.editor.api.CopywritingApi
import app.editor.home.callback.DeleteArticleJob
import app.editor.home.callback.EditorHomeResponseHandler
import app.editor.home.callback.FetchEditorHomeInfoJob
import app.editor.home.callback.RefreshEditorHomeAction
import com.prilanor.android.editor.ui.bean.EditArticleListBean
import com.prilanor.android.editor.ui.bean.EditArticleResBean
import com.prilanor.android.editor.ui.bean.EditorBanner
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.mvvm.JetPackListViewModel

class EditorHomeVM : JetPackListViewModel() {

    // Set by searchArticle(); while set, refresh() only emits emptyEvent
    var refreshing = false

    val pageState: MutableLiveData<Int> = MutableLiveData()

    var hasMore = true

    @JvmField
    var isEnd = true

    val loadingEvent: MutableLiveData<Boolean> = MutableLiveData()
    val emptyEvent: MutableLiveData<Boolean> = MutableLiveData()

    val bannerList = MutableLiveData<List<EditorBanner>>()

    // 0 after refresh(), 1 after searchArticle()
    val stateLiveData = MutableLiveData<Int>()

    /**
     * Created through ApiProvider on first access and reused afterwards.
     */
    val api: CopywritingApi by lazy(ApiProvider)

    val articleList = MutableLiveData<List<EditArticleResBean>>()
    val searchList = MutableLiveData<List<EditArticleResBean>>()

    /**
     * Empties the inherited paging keyword, so the next listArticles call sends an empty keyword,
     * and signals observers through loadingEvent.
     */
    override fun clearKeyword() {
        keyword = ""
        loadingEvent.value = true
    }

    fun refresh() {
        if (refreshing) {
            emptyEvent.value = true
            return
        }
        // Writes only on a change, so observers are not notified again while already in home mode.
        if (stateLiveData.value != 0) {
            stateLiveData.value = 0
        }
        executeWithCallbacks(
                { FetchEditorHomeInfoJob(this@EditorHomeVM).execute() },
                RefreshEditorHomeAction(this),
                EditorHomeResponseHandler(this))
    }

    override fun loadMore() {
        if (this.isEnd) {
            return
        }

        executeWithCallbacks(
                {
                    api.listArticles(this.keyword)
                },
                { code, message ->
                    finishRefresh()
                    // A failed page ends paging; loadMore() stays a no-op until a later successful
                    // result clears isEnd.
                    isEnd = true
                    finishLoadMore(true)
                },
                { result ->
                    articleList.value = result?.copywritingList
                    this.keyword = result?.wp
                    // Example: isEnd 0 in the response gives false and allows another page, while
                    // a null result or any nonzero value stops paging.
                    this.isEnd = result == null || result.isEnd != 0
                    finishLoadMore(this.isEnd)
                })
    }

    fun searchArticle(query: String) {
        refreshing = true
        if (stateLiveData.value != 1) {
            stateLiveData.value = 1
        }
        executeWithCallbacks({
            api.searchArticles(query)
        }, { code, message ->
            finishRefresh()
            refreshing = false
            finishLoadMore(true)
        }, { result: EditArticleListBean? ->
            if (result != null) {
                searchList.value = result.copywritingList
                this.keyword = result.wp
            }
            this.isEnd = result == null || result.isEnd != 0
            finishRefresh()
            finishLoadMore(this.isEnd)
        })
    }

    // The names the callbacks (app.editor.home.callback) give the list, banner and removed position:
    // a refresh sets the list as a search does, a next page (articleList) is added to it.
    @JvmField
    val copywritingList = searchList
    @JvmField
    val banner = bannerList
    @JvmField
    val changedPosition = pageState

    // Set false when a refresh fails.
    @JvmField
    var loading = false

    /** Runs a delete job with its failure and success actions. */
    fun launch(job: DeleteArticleJob, onError: (Int, String?) -> Any?, onSuccess: (Any?) -> Any?) =
            executeWithCallbacks({ job.execute() }, onError, onSuccess)

    companion object {
        @JvmStatic
        fun getApi(viewModel: EditorHomeVM) = viewModel.api
    }

    object ApiProvider : () -> CopywritingApi {
        override fun invoke(): CopywritingApi {
            return ApiClient.getInstance().create(CopywritingApi::class.java)
        }
    }
}
