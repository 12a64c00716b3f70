/*
 * Backs the video text-extraction page by sending the user's link to WatermarkApi and publishing
 * the resulting VideoTextExtractBean through observable fields that the bound layout reads. On
 * creation, one coroutine runs getValidPlatform and then checkUrl, in that order. extractText
 * submits the link. When the answer carries an upload task, it polls that task in the same
 * coroutine until the task ends, and isPolling is the switch the page can clear to stop the loop.
 * Both success paths end in showVideo.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.home.coroutine.checkUrl
import app.home.coroutine.getValidPlatform
import app.home.monitor.WatermarkModel
import app.starrank.action.WatermarkVideoHandler
import app.base.mvvm.UiActionDispatcher
import app.common.task.UrlConfig
import app.home.api.WatermarkApi
import app.util.Clipboard
import app.util.ToastUtil
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean
import com.prilanor.android.ibase.mvvm.BaseViewModel
import d.a.a.a.net.NetworkManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WatermarkVM : BaseViewModel<UiActionDispatcher, WatermarkModel>() {
    /**
     * Bound to the link input; extractText reads it and toggleLinkPaste writes it.
     */
    @JvmField val videoLink = ObservableField("")
    @JvmField val pasteLinkHint = ObservableField("粘贴链接")
    // supported platforms hint, as html
    @JvmField val draftText = ObservableField("")
    // download progress of the saved video
    @JvmField val isLoading = ObservableField(false)
    @JvmField val progress = ObservableField(0)
    /**
     * showVideo sets this to true once a result is ready, and nothing in this class sets it back.
     */
    @JvmField val removeDone = ObservableField(false)
    @JvmField val extractResult = ObservableField<VideoTextExtractBean>()
    // the task being uploaded or done, whose video the player shows
    @JvmField val videoData = ObservableField<VideoTextExtractBean>()
    /**
     * Read once per pass of the polling loop, so clearing it stops the loop only after the request
     * or one-second wait in progress.
     */
    @JvmField var isPolling = false

    override fun createModel() = WatermarkModel()

    override fun createEvent(): UiActionDispatcher = WatermarkVideoHandler()

    // the platforms hint, then the offer of a supported link found on the clipboard
    override fun afterOnCreate() {
        viewModelScope.launch {
            getValidPlatform()
            checkUrl()
        }
    }

    // pastes the clipboard into an empty input, otherwise clears it
    fun toggleLinkPaste() {
        if (videoLink.get().isNullOrEmpty()) {
            videoLink.set(Clipboard.paste())
        } else {
            videoLink.set("")
        }
    }

    fun extractText() {
        // A null field counts as empty, so both cases show the toast and send no request.
        val link = videoLink.get() ?: ""
        if (link.isEmpty()) {
            ToastUtil.showToast("请输入视频链接")
            return
        }
        viewModelScope.launch {
            val api = NetworkManager.getInstance().createService(WatermarkApi::class.java)
            // A null result from the submit request ends the coroutine and changes nothing.
            val bean = executeWithCallbacks(api.submitWatermarkCheck(link), true) ?: return@launch
            val uploadTaskId = bean.uploadTaskId
            // With no task id the result is already complete, so it is shown at once and no
            // polling happens.
            if (uploadTaskId.isNullOrEmpty()) {
                showVideo(bean)
                return@launch
            }
            // Set before polling so the player can show the video while the upload runs;
            // extractResult stays unset until the task finishes.
            videoData.set(bean)
            // polls the upload once a second until it is done or failed, or the page stops it
            isPolling = true
            while (isPolling) {
                val status = executeWithCallbacks(api.fetchUploadStatus(uploadTaskId))
                // Status 2 ends the loop with the task's data, and a negative status ends it with
                // the failure message. Anything else waits a second and asks again, including a
                // missing response or 0 from the elvis default. For example, statuses 0, 1, 2 give
                // two waits and the result after about two seconds.
                if (status?.status == 2) {
                    isPolling = false
                    showVideo(status.data)
                } else if ((status?.status ?: 0) < 0) {
                    isPolling = false
                    ToastUtil.showToast(status?.failMessage)
                } else {
                    delay(1000)
                }
            }
        }
    }

    /**
     * Shared end of both success paths: player and result get the same bean, the done flag flips,
     * and the page is told to start playback.
     */
    private fun showVideo(bean: VideoTextExtractBean) {
        videoData.set(bean)
        extractResult.set(bean)
        removeDone.set(true)
        postViewModelEvent("startVideo")
    }

    fun openHelpCenter() {
        startActivityWithBundle("/web/webviewActivity", Bundle().apply {
            putString("url", UrlConfig.getUrlList().helpUrl)
        })
    }
}
