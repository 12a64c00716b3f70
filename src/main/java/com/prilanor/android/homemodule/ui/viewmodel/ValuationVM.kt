/*
 * Backs a valuation screen: it loads a ValuationInfoResp through ValuationApi, exposes it and its
 * function list to data binding, and decides whether to submit a valuation. An animation flag on
 * its ValuationAnimationHandler dispatcher is switched on at initModel and onStartX and off at
 * onStopX, and each change is followed by a valuation_animation_status event for the view.
 * showCommonDialog builds a dialog whose confirm button opens a web page built from the H5 base
 * url.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.dialog.CommonDialogFragment
import app.base.mvvm.RequestExecutor
import app.base.mvvm.UiActionDispatcher
import d.a.a.a.net.ApiConfig
import d.a.a.a.net.NetworkManager
import app.util.Foreground
import app.util.MmkvStore
import app.home.BR
import app.home.R
import app.home.api.ValuationApi
import app.home.coroutine.submitValuation
import app.starrank.action.ValuationAnimationHandler
import app.home.ui.model.ValuationModel
import com.prilanor.android.common.bean.detection.ValuationFun
import com.prilanor.android.common.bean.detection.ValuationInfoResp
import com.prilanor.android.ibase.mvvm.BaseViewModel
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind

class ValuationVM : BaseViewModel<UiActionDispatcher, RequestExecutor>() {
    @JvmField val valuationInfo = ObservableField<ValuationInfoResp>()
    @JvmField val funList = ObservableArrayList<ValuationFun>()
    /**
     * Each function row receives the view model as vm and its adapter position.
     */
    @JvmField val itemBinding = OnItemBind<ValuationFun> { itemBinding, position, _ ->
        itemBinding.clearExtras()
        itemBinding.set(BR.item, R.layout.item_valuation_fun)
            .bindExtra(BR.vm, this)
            .bindExtra(BR.position, position)
    }
    override fun initModel() {
        super.initModel()
        getValuationConfig()
        (event as? ValuationAnimationHandler)?.apply {
            animating = true
        }
        postViewModelEvent("valuation_animation_status")
    }

    override fun createModel(): RequestExecutor {
        return ValuationModel()
    }

    override fun createEvent(): UiActionDispatcher {
        return ValuationAnimationHandler()
    }

    /**
     * Shows the loading dialog first, and the dismiss event is posted only when a response
     * arrives. The info field is set only when a different instance comes back, and funList is
     * replaced wholesale with the response's functions.
     */
    fun getValuationConfig() = viewModelScope.launch {
        showLoadingDialog()
        val call = NetworkManager.getInstance().createService<ValuationApi>(ValuationApi::class.java).fetchValuationAuth()
        val response: ValuationInfoResp? = executeWithCallbacks(call)
        response?.let {
            if (it !== valuationInfo.get()) {
                valuationInfo.set(it)
            }
            funList.clear()
            funList.addAll(it.getListFun())

            postViewModelEvent("dismissLoadingDialog")
        }

    }

    fun loadValuationConfig() = getValuationConfig()

    fun checkAutoStatus() {
        // When no config has loaded, get() is null, so the comparison is not false and
        // submitValuation runs.
        if (valuationInfo.get()?.autoStatus() == false) {
            val activity: Activity = Foreground.get().curActivity
        } else {
            viewModelScope.launch { submitValuation() }
        }
    }

    // the names the valuation bindings call: the header button and the first function both start it
    fun startValuation() = checkAutoStatus()
    fun startDefaultFun() = checkAutoStatus()
    fun postEvent(eventType: String) = postViewModelEvent(eventType)

    fun showCommonDialog(
        title: String,
        content: String) {
        // 获取最顶部的Activity实例
        val activity = Foreground.get().curActivity

        val dialog = CommonDialogFragment().apply {
            isHtml = false
            // layoutType is 2 without a title and 3 with one.
            layoutType = if (title.isEmpty()) 2 else 3
            this.title = title
            contentGravity = Gravity.LEFT
            this.content = content

            okText = Foreground.get().curActivity.getString(R.string.link_service)
            okClickListener = View.OnClickListener {
                startActivityWithBundle("/web/webviewActivity", Bundle().apply {
                    // H5地址为空时从本地存储读取
                    if (ApiConfig.baseH5Url.isNullOrEmpty()) {
                        ApiConfig.baseH5Url = MmkvStore.getString(
                            "baseH5Url",
                            "https://h5.service.example/"
                        )
                    }
                    putString("url", "${ApiConfig.baseH5Url}app/suggestion")
                    // The flag is passed as the string true, not as a Boolean.
                    putString("isAddSystemParams", "true")
                })
            }
            cancelText = Foreground.get().curActivity.getString(R.string.star_know_dialog_confirm)
            cancelClickListener = null
        }
        // Only an AppCompatActivity can host the dialog, since showing it needs a
        // supportFragmentManager; any other activity is logged and skipped.
        if (activity == null) {
            Log.e("CommonDialogFragment", "activity为空")
            return
        }
        Log.i("Builder", dialog.javaClass.simpleName)
        if (activity is AppCompatActivity) {
            dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
            return
        }
        Log.e("CommonDialogFragment", "activity格式不正确")
    }

    override fun onStartX() {
        super.onStartX()
        // Starts again the pulse that onStopX stopped.
        (event as? ValuationAnimationHandler)?.apply {
            animating = true
        }
        postViewModelEvent("valuation_animation_status")
    }

    override fun onStopX() {
        super.onStopX()
        (event as? ValuationAnimationHandler)?.apply {
            animating = false
        }
        postViewModelEvent("valuation_animation_status")
    }
}
