/*
 * Shows a paged ranking of hot videos, with a footer row once the last page has arrived.
 * videoItems is handed to the inherited itemList in init, and the empty string "" is inserted or
 * removed in itemList as a footer marker. The adapter picks each row's layout from the item's
 * class. The inherited keyword acts as a page cursor: "" requests the first page, and every
 * response's wp is stored for the next onLoadMore. afterOnCreate and onRefresh replace videoItems
 * with the first page, and onLoadMore appends to it.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.prilanor.android.homemodule.ui.bean.HotVideoItem
import com.prilanor.android.homemodule.ui.bean.HotVideoResp
import com.prilanor.android.ibase.mvvm.BaseListViewModel

import app.base.mvvm.LoadMoreDispatcher
import app.base.mvvm.RequestExecutor
import app.base.mvvm.UiActionDispatcher
import d.a.a.e.a.monitor.HotVideoApi

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

import kotlinx.coroutines.launch

class HotVideoRankViewModel : BaseListViewModel<LoadMoreDispatcher, RequestExecutor>() {


    @JvmField val rankData = ObservableField<HotVideoResp>()

    val videoItems = ObservableArrayList<HotVideoItem>()

    // the name the page binding reads
    @JvmField val listData = itemList

    // Binding variable ids: 13 item, 26 view model, 15 position, 3 context
    @JvmField var adapter = OnItemBindClass<Any>().apply {
        // Video rows get the rank layout plus this view model, the row position and the
        // application.
        this.map(HotVideoItem::class.java , object :  OnItemBind<HotVideoItem>{
            override fun onItemBind(viewHolder: ItemBinding<*>, position: Int, item: HotVideoItem) {
                viewHolder.clearExtras()
                viewHolder.variableId(13)
                viewHolder.layoutRes(com.lorlavel.android.R.layout.vh_hot_video_rank_item)
                viewHolder.bindExtra(26 , this@HotVideoRankViewModel)
                viewHolder.bindExtra(15 , position)
                viewHolder.bindExtra(3 , getApplication())
            }
        })

        // String items, which here means only the "" footer marker, are bound by FooterBinder's
        // shared instance.
        this.map(String::class.java , FooterBinder.instance)
    }

    init {
        // This runs after the property initializers above, so videoItems already exists. From then
        // on, the load methods change video rows only through clear and addAll on videoItems.
        itemList.insertList(videoItems)
    }

    override fun createModel(): RequestExecutor {
        return HotVideoApi()
    }

    override fun createEvent(): LoadMoreDispatcher {
        return LoadMoreDispatcher()
    }

    override fun onRefresh() {
        keyword = ""
        viewModelScope.launch {
            // Removes any footer left from an earlier last page before the first page is fetched
            // again.
            itemList.removeItem("")
            // This cast relies on createModel returning a HotVideoApi.
            val api = model as HotVideoApi
            val resp =  executeWithCallbacks<HotVideoResp>(api.fetchHotVideos(""))
            if (resp != null) {
                // wp becomes the cursor that onLoadMore sends next.
                keyword = resp.wp
                if (resp.isEnd){
                    itemList.insertItem("")
                }else{
                    itemList.removeItem("")
                }
                // The first argument is true while more pages remain, so isEnd = false gives true.
                // The second argument is true here and false in onLoadMore.
                finishLoad(!resp.isEnd, true)

                rankData.set(resp)


                videoItems.clear()
                videoItems.addAll(resp.list)

            }
        }

    }

    override fun onLoadMore() {
        viewModelScope.launch {
            val api = model as HotVideoApi
            val resp = executeWithCallbacks<HotVideoResp>(api.fetchHotVideos(keyword))
            if (resp != null){
                keyword = resp.wp
                // Appends the new page to the existing items, where refresh and first load clear
                // them first.
                videoItems.addAll(resp.list)

                if (resp.isEnd){
                    itemList.insertItem("")
                }else{
                    itemList.removeItem("")
                }

                // Uses the same footer and finishLoad pattern as onRefresh, but is called after
                // the items are appended.
                finishLoad(!resp.isEnd, false)
            }
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        viewModelScope.launch {
            itemList.removeItem("")
            val api = model as HotVideoApi
            // Only this first load passes dialogEnabled = true.
            val resp =  executeWithCallbacks<HotVideoResp>(api.fetchHotVideos(""), dialogEnabled = true)
            if (resp != null){
                // Unlike onRefresh, this path calls finishRefresh(true) and then finishLoadMore
                // instead of finishLoad.
                finishRefresh(true)
                if (resp.isEnd){
                    itemList.insertItem("")
                }else{
                    itemList.removeItem("")
                }
                finishLoadMore(!resp.isEnd)

                keyword = resp.wp
                rankData.set(resp)

                videoItems.clear()
                videoItems.addAll(resp.list)
            }
        }
    }



    /**
     * Binds the footer row to the list footer layout through variable id 12, with no extras.
     */
    class FooterBinder<T> : OnItemBind<String> {

        override fun onItemBind(viewHolder: ItemBinding<*>, position: Int, item: String) {
            viewHolder.clearExtras()
            viewHolder.variableId(12)
            viewHolder.layoutRes(com.lorlavel.android.R.layout.include_list_footer)
        }

        companion object {
            /**
             * One shared instance serves every footer row through the adapter mapping above.
             */
            internal val instance = FooterBinder<Any>()
        }
    }
}
