/*
 * Loads one home index response and spreads its sections into the observable lists the home page
 * binds to: banners, menu entries, hot stars, hot videos and challenges. Both afterOnCreate and
 * onRefresh go through loadIndexData, which builds its own HomeApi service from NetworkManager
 * rather than using the model from createModel. onLoadMore is empty, so all content comes from
 * that single request. Each OnItemBind lambda picks a row layout and passes the row position and
 * this view model, and some also pass the list size.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.base.mvvm.LoadMoreDispatcher
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.prilanor.android.homemodule.ui.bean.BannerInfo
import com.prilanor.android.homemodule.ui.bean.ChallengeInfo
import com.prilanor.android.homemodule.ui.bean.HomeIndexBean
import com.prilanor.android.homemodule.ui.bean.HotUserInfo
import com.prilanor.android.homemodule.ui.bean.PageMenu
import com.prilanor.android.homemodule.ui.bean.VideoInfo
import com.prilanor.android.ibase.mvvm.BaseListViewModel

import app.base.mvvm.RequestExecutor
import app.base.mvvm.UiActionDispatcher
import d.a.a.a.net.NetworkManager
import app.util.Router
import app.home.api.HomeApi
import app.starrank.action.HomeDataLoadHandler
import d.a.a.e.a.monitor.HotVideoApi

import me.tatarka.bindingcollectionadapter2.OnItemBind

import kotlinx.coroutines.launch

class HomeViewModel : BaseListViewModel<LoadMoreDispatcher, RequestExecutor>() {


    val bannerItems = ObservableArrayList<BannerInfo>()

    val menuItems = ObservableArrayList<PageMenu>()

    val challengeItems = ObservableArrayList<ChallengeInfo>()


    // Binding variable ids: 12 item, 15 position, 18 list size, 26 view model
    var hotVideoItems = ObservableArrayList<VideoInfo>()
    /**
     * Unlike the star and challenge bindings, video rows get no list-size extra (18).
     */
    var hotVideoBinding = OnItemBind<VideoInfo> { viewHolder, position, item ->
        viewHolder.clearExtras()
        viewHolder.variableId(12)
        viewHolder.layoutRes(com.lorlavel.android.R.layout.item_home_video_view)
        viewHolder.bindExtra(15, position)
        viewHolder.bindExtra(26, this)
    }

    var hotStarItems = ObservableArrayList<HotUserInfo>()
    var hotStarBinding = OnItemBind<HotUserInfo> { viewHolder, position, item ->
        viewHolder.clearExtras()
        viewHolder.variableId(12)
        viewHolder.layoutRes(com.lorlavel.android.R.layout.item_home_star_view)
        viewHolder.bindExtra(15, position)
        // The size is read each time a row binds, so with 5 stars every star row receives 5.
        viewHolder.bindExtra(18, hotStarItems.size)
        viewHolder.bindExtra(26, this)
    }

    var challengeBinding = OnItemBind<ChallengeInfo> { viewHolder, position, item ->
        viewHolder.clearExtras()
        viewHolder.variableId(12)
        viewHolder.layoutRes(com.lorlavel.android.R.layout.item_home_topic_view)
        viewHolder.bindExtra(15, position)
        viewHolder.bindExtra(18, challengeItems.size)
        viewHolder.bindExtra(26, this)
    }

    var indexData = ObservableField<HomeIndexBean>()


    var loadingState2 = ObservableBoolean(true)



    override fun createModel(): RequestExecutor {
        return HotVideoApi()
    }

    override fun createEvent(): LoadMoreDispatcher {
        return HomeDataLoadHandler()
    }

    override fun onRefresh() {
        // Clears the inherited keyword before the index is reloaded.
        keyword = ""
        loadIndexData(true)
    }



    override fun onLoadMore() {
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        loadIndexData( false)
    }

    fun loadIndexData(isLoadingPager : Boolean) = viewModelScope.launch {
        val api = NetworkManager.getInstance()
            .createService(HomeApi::class.java)
        // A null result skips every step below, so the lists keep their old items and none of the
        // three closing calls run.
        val resp = executeWithCallbacks<HomeIndexBean>(api.fetchHomeIndex())

        if (resp != null){
            indexData.set(resp)

            val bannerList = resp.banner_info
            // A null section leaves the previous items in place, while a non-null empty list
            // clears them.
            if (bannerList != null) {
                bannerItems.clear()
                bannerItems.addAll(bannerList)
            }

            val menuList = resp.home_menu
            if (menuList != null){
                menuItems.clear()
                menuItems.addAll(menuList)
            }

            val hotStarInfo = resp.hot_star_info
            if (hotStarInfo != null){
                val dataList = hotStarInfo.list
                if (dataList != null){
                    hotStarItems.clear()
                    hotStarItems.addAll(dataList)
                }
            }


            val hotVideoInfo = resp.hot_video_info
            if (hotVideoInfo != null){
                val dataList = hotVideoInfo.list
                if (dataList != null){
                    hotVideoItems.clear()
                    hotVideoItems.addAll(dataList)
                }
            }

            val hotChallenge = resp.hot_challenge_info
            if (hotChallenge != null){
                // Challenges are cleared as soon as hot_challenge_info is present, even when its
                // list is null. An info object with a null list therefore empties the section,
                // where the banner, menu, star and video sections would keep their old items.
                challengeItems.clear()
                val dataList = hotChallenge.list
                if (dataList != null){
                    challengeItems.addAll(dataList)
                }
            }

            // These run only after every list is updated, in this order: the load-finished event,
            // finishRefresh, then the dialog-dismiss event.
            postViewModelEvent("data_load_over")
            finishRefresh(false)
            postViewModelEvent("dismissLoadingDialog")
        }
    }


    /**
     * Puts the index into the bundle as a string under "material_def_index" and routes to the hot
     * material page. For example, 3 is sent as "3".
     */
    fun openHotMaterial(defIndex : Int){
        val bundle = Bundle()
        bundle.putString("material_def_index" , defIndex.toString())
        Router.navigate("/hotMaterial/index", bundle)
    }
}
