/*
 * Drives the video-to-text extraction screen through one numeric state code and a record saved in
 * MMKV under "videoTextExtractState". On creation the record, if any, restores the share URL, the
 * text and the state code, and an index job loads data for VideoExtractIndexHandler. startExtract
 * saves code 1 with the task id and starts VideoTextExtractService, whose Intent action carries
 * that task id. cancelExtract reads the saved task id back, sends a cancel request, stops the
 * service, resets to code 0 and deletes the record. Every UI flag change goes through
 * setExtractState.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.base.mvvm.RequestExecutor
import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.common.CommonApplication
import app.base.mvvm.SingleEventLiveData
import app.base.mvvm.UiActionDispatcher
import app.util.MmkvStore
import app.databinding3.DrawableIds
import app.starrank.action.VideoTextExtractHandler
import app.home.monitor.VideoTextExtractModel
import app.home.coroutine.VideoExtractIndexHandler
import app.home.coroutine.VideoTextIndexJob
import com.prilanor.android.homemodule.service.VideoTextExtractService
import com.prilanor.android.homemodule.ui.bean.ArticleBean
import com.prilanor.android.homemodule.ui.bean.BannerInfo
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractState
import com.prilanor.android.ibase.mvvm.BaseViewModel
import kotlinx.coroutines.launch
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoExtractIndexBean

class VideoTextExtractVm : BaseViewModel<UiActionDispatcher, RequestExecutor>() {
    var hasPendingTask = false
    @JvmField var inputText = ObservableField("")
    @JvmField var bannerList = MutableLiveData<List<BannerInfo>>()
    @JvmField var shareUrl= ObservableField("")
    @JvmField var videoText = ObservableField("")
    @JvmField var isLoading = ObservableField(false)
    @JvmField var statusText = ObservableField("预计很快提取完成")
    @JvmField var statusIcon = ObservableField(DrawableIds.video_text_extract_icon)
    @JvmField var buttonText = ObservableField("粘贴链接")
    @JvmField val isStartEnabled = ObservableField(false)
    @JvmField val isInputEnabled = ObservableField(false)
    @JvmField val isCancelVisible = ObservableField(false)
    @JvmField val isProgressVisible = ObservableField(false)
    @JvmField val progressValue = ObservableField(0)
    @JvmField val savingHint = ObservableField("保存中")
    @JvmField val progressText = ObservableField("0")
    @JvmField val isResultVisible = ObservableField(false)
    @JvmField var pendingAction: String = ""
    var extractResult = ObservableField<VideoTextExtractBean>()
    @JvmField val isSaving = ObservableField(false)
    @JvmField val articleList = MutableLiveData<List<ArticleBean>>()
    @JvmField val messageEvent = SingleEventLiveData<Boolean>()
    @JvmField val extractingHint = ObservableField("提取中...您可浏览其他页面，将为您保留提取结果")

    override fun afterOnCreate() {
        super.afterOnCreate()
        // A missing record yields null, so the URL and text become empty and the state falls back
        // to code 0.
        val vm = MmkvStore.getObject("videoTextExtractState", VideoTextExtractState::class.java)
        val v = vm?.videoTextExtractShuUrl ?: ""
        shareUrl.set(v)
        val t = vm?.videoTextExtractVideoText ?: ""
        videoText.set(t)
        // A saved code outside 0 to 3 matches no branch and leaves every flag at its initial
        // value.
        setExtractState(vm?.state ?: 0)
        // The job result is cast to ResponseBody<VideoExtractIndexBean> and handed to a
        // VideoExtractIndexHandler built around this view model.
        request(
            { VideoTextIndexJob().run() as ResponseBody<VideoExtractIndexBean> },
            null,
            { VideoExtractIndexHandler(this@VideoTextExtractVm).invoke(it) }
        )
    }

    override fun createModel() = VideoTextExtractModel()

    override fun createEvent(): UiActionDispatcher {
        return VideoTextExtractHandler()
    }

    /**
     * Maps a state code to the UI flags. Codes 1, 2 and 3 also post "startVideo", while code 0
     * does not. isResultVisible is false in every branch.
     */
    fun setExtractState(code: Int) {
        when (code) {
            // Input, start and cancel are all off.
            0 -> { // 空闲状态
                isInputEnabled.set(false)

                isStartEnabled.set(false)
                isLoading.set(false)
                statusText.set("文案提取完成")
                isCancelVisible.set(false)
                isResultVisible.set(false)
                statusIcon.set(DrawableIds.video_text_extract_icon)

            }

            1 -> { // 提取中
                isInputEnabled.set(false)
                isStartEnabled.set(true)
                isLoading.set(false)
                statusText.set("预计很快提取完成")
                isCancelVisible.set(true)
                isResultVisible.set(false)
                statusIcon.set(DrawableIds.video_text_extract_icon)
                postViewModelEvent("startVideo")
            }

            // Same as code 1 except that input is enabled. For example, a restored code 2 leaves
            // the field editable while cancel stays visible.
            2 -> {
                isInputEnabled.set(true)
                isStartEnabled.set(true)
                isLoading.set(false)
                statusText.set("预计很快提取完成")
                isCancelVisible.set(true)
                isResultVisible.set(false)
                statusIcon.set(DrawableIds.video_text_extract_icon)
                postViewModelEvent("startVideo")
            }

            // Code 3 is the only case that sets isLoading to true and uses the success icon, and
            // it hides cancel.
            3 -> { // 提取成功
                isInputEnabled.set(false)
                isStartEnabled.set(true)
                isLoading.set(true)
                statusText.set("文案提取完成")
                isCancelVisible.set(false)
                isResultVisible.set(false)
                statusIcon.set(DrawableIds.video_text_extract_success)
                postViewModelEvent("startVideo")
            }
        }

    }

    /**
     * The bean is kept in extractResult so the service Intent below can read its taskId.
     */
    fun startExtract(videoTextExtractBean: VideoTextExtractBean) {
        extractResult.set(videoTextExtractBean)
       setExtractState(1)
        val state = VideoTextExtractState()
        state.state = 1
        state.videoTextExtractShuUrl = shareUrl.get() ?: ""
        state.videoTextExtractTaskId = videoTextExtractBean.taskId ?: ""
        state.videoTextExtractUrl = videoTextExtractBean.video?.url ?: ""
        state.videoTextExtractUrlCover = videoTextExtractBean.video?.coverImage?.url ?: ""
        // Replaces any earlier record, so the next afterOnCreate restores code 1 and cancelExtract
        // finds this task id. Null fields in the bean are saved as "".
        MmkvStore.putObject("videoTextExtractState", state)
        postViewModelEvent("startVideo")



        // The non-null assertion throws if the application instance is null.
        val context = CommonApplication.instance!!
        // 创建 Intent
        val serviceIntent = Intent(context, VideoTextExtractService::class.java)
        // The action is the empty string when the bean has no taskId.
        serviceIntent.action = extractResult.get()?.taskId ?: ""

        // 启动 Service
        context.startService(serviceIntent)
    }

    /**
     * The cancel request is sent before the service is stopped and the record removed. With no
     * saved record, an empty task id is sent.
     */
    fun cancelExtract() = viewModelScope.launch {
        val stateVm = MmkvStore.getObject("videoTextExtractState", VideoTextExtractState::class.java)
        (model as VideoTextExtractModel).cancelExtract(
            stateVm?.videoTextExtractTaskId ?: ""
        ).executeWithCallbacks()
        val context = CommonApplication.instance!!
        // 创建 Intent
        val serviceIntent = Intent(context, VideoTextExtractService::class.java)
        // 停止 Service
        context.stopService(serviceIntent)
        setExtractState(0)
        // With the key removed, the next afterOnCreate restores code 0.
        MmkvStore.remove("videoTextExtractState")
    }

}
