/*
 * Loads the detection configuration when the view model starts. The whole response goes to
 * detectionInfo and its function list goes to detectionFuns, which funBinding renders as
 * item_detection_fun rows. startDetection runs DetectionStartJob unless the loaded info reports
 * autoStatus false.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.base.mvvm.RequestExecutor
import app.base.mvvm.UiActionDispatcher
import d.a.a.a.net.NetworkManager
import app.util.Foreground
import app.home.api.DetectionApi
import app.shared.lib.home.ui.model.DetectionAccountModel
import app.home.coroutine.DetectionStartJob
import com.prilanor.android.common.bean.detection.DetectionFun
import com.prilanor.android.common.bean.detection.DetectionInfoResp
import com.prilanor.android.ibase.mvvm.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class DetectionAccountVM : BaseViewModel<UiActionDispatcher, RequestExecutor>() {
    @JvmField val detectionFuns = ObservableArrayList<DetectionFun>()
    @JvmField val detectionInfo = ObservableField<DetectionInfoResp>()
    override fun initModel() {
        super.initModel()
        fetchDetectionConfig()
    }

    override fun createModel(): RequestExecutor {
        return DetectionAccountModel()
    }

    override fun createEvent(): UiActionDispatcher {
        return UiActionDispatcher()
    }

    fun fetchDetectionConfig(): Job {
        return viewModelScope.launch {
            // The loading dialog is dismissed through a view model event posted after the lists
            // are filled, and only when the request returns a result.
            showLoadingDialog()
            val service = NetworkManager.getInstance()
                .createService<DetectionApi>(DetectionApi::class.java)
            val executor = service.fetchDefaultAuth()
            executeWithCallbacks(executor)?.let {
                detectionInfo.set(it)
                // Clearing before addAll replaces the list on each reload instead of appending
                // duplicates.
                detectionFuns.clear()
                detectionFuns.addAll(it.getListFun())
                postViewModelEvent("dismissLoadingDialog")
            }
        }

    }

    fun startDetection() {
        // A missing detectionInfo gives null rather than false, so detection still starts before
        // the config has loaded.
        if (detectionInfo.get()?.autoStatus() == false) {
            Foreground.get().curActivity?.apply {
            }
        } else {
            viewModelScope.launch { DetectionStartJob(this@DetectionAccountVM).run() }
        }
    }

    fun navigate(url: String, bundle: Bundle) = startActivityWithBundle(url, bundle)

    @JvmField val funBinding = object : OnItemBind<DetectionFun> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: DetectionFun?) {
            // Extras left from the previous item are cleared before the position and this view
            // model are bound again.
            itemBinding.clearExtras()
            itemBinding.apply {
                // data binding variable ids
                set(12, com.lorlavel.android.R.layout.item_detection_fun)
                bindExtra(15, position)
                bindExtra(26, this@DetectionAccountVM)
            }
        }
    }

    // the name the page binding reads
    @JvmField val itemBinding = funBinding
}
