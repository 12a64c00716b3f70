/*
 * Pages through score records for one record type, keeping the cursor from each response in
 * pageCursor. onRefresh starts again from a reset cursor and posts its results to refreshRecords.
 * onLoadMore reuses the stored cursor and posts its results to loadMoreRecords.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import app.net.interceptor.ApiClient.ApiFactory
import app.mine.api.MineApi
import com.prilanor.android.mine.ui.bean.RecordsBean
import com.prilanor.android.mine.ui.bean.ScoreListBean

class QDWalletListVM : JetPackListViewModel() {
    var pageNumber = 1//页数
    // the record type of the tab, set by WalletListFragment: 1 points, 2 cash
    @JvmField
    var pageType = 1

    @JvmField val refreshRecords = MutableLiveData<List<RecordsBean>>()
    @JvmField val loadMoreRecords = MutableLiveData<List<RecordsBean>>()

    /**
     * A null or empty records list leaves refreshRecords unchanged, so observers get no new value
     * for an empty first page.
     */
    override fun onRefresh() {
        pageCursor = ""
        executeWithCallbacks({
            ApiFactory.getInstance().create(MineApi::class.java).getScoreList(pageType, pageCursor)
        }, { _, _ ->
                finishRefresh()
                finishLoadMore(true)
            }) { result: ScoreListBean? ->
            if (null != result) {
                if (!result.records.isNullOrEmpty()) refreshRecords.value = result.records!!
                pageCursor = result.wp
                finishRefresh()
                finishLoadMore(result.isEnd == 1)
            }
        }
    }

    /**
     * Unlike onRefresh, a successful response here calls only finishLoadMore and leaves the
     * refresh state alone.
     */
    override fun onLoadMore() {
        executeWithCallbacks({
            ApiFactory.getInstance().create(MineApi::class.java).getScoreList(pageType, pageCursor)
        }, { _, _ ->
            finishRefresh()
            finishLoadMore(true)
        }) { result: ScoreListBean? ->
            if (null != result) {
                if (!result.records.isNullOrEmpty()) loadMoreRecords.value =result.records!!
                pageCursor = result.wp
                finishLoadMore(result.isEnd == 1)
            }
        }
    }
}
