/*
 * Polls a remote status endpoint for a video text extraction task while a saved task state exists,
 * and reports progress and results through LiveEventBus. onHandleIntent launches the polling loop
 * on the IO dispatcher and blocks on it: each pass makes a synchronous network call, then switches
 * to Main to post events, update the stored state and wait one second. The stored
 * "videoTextExtractState" entry, the isRunning flag and remainingSeconds are shared across passes.
 * The loop ends when the flag is cleared, when the stored task id is gone, or when an exception
 * removes the stored state.
 */
package com.prilanor.android.homemodule.service

import android.app.IntentService
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractState
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import d.a.a.a.net.NetworkManager
import app.dialog.CommonDialogFragment
import app.util.Foreground
import app.util.MmkvStore
import app.util.ToastUtil
import app.databinding3.ImageLoader as ObjectUtil
import app.home.api.HomeEntryClickListener
import app.home.api.VideoExtractApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class VideoTextExtractService : IntentService("videoTextService") {

    /**
     * Handle to the polling coroutine, so the method can cancel it or wait for it to finish.
     */
    private var job: Job? = null
    /**
     * Loop condition, set false by every branch that ends polling. Nothing shown sets it back to
     * true, so a later intent handled by the same instance starts with it false.
     */
    private var isRunning = true
    /**
     * -1 means the countdown has not yet been taken from the server. With needSecond = 30 the
     * first pass posts 30 and then decrements to 29, the next pass posts 29, and so on.
     */
    private var remainingSeconds = -1

    override fun onHandleIntent(intent: Intent?) {
        // onHandleIntent waits for this launch to finish, so polling stays on the IntentService
        // worker and ends through isRunning or removal of the stored task.
        job = GlobalScope.launch(Dispatchers.IO) {
            try {
                while (isRunning) {
                    val videoTextExtractState =
                        MmkvStore.getObject("videoTextExtractState", VideoTextExtractState::class.java)

                    // 任务清空了,就停
                    if (videoTextExtractState?.videoTextExtractTaskId.isNullOrEmpty()) {
                        isRunning = false
                        break
                    }

                    // The task id travels in the intent's action; a null intent queries with an
                    // empty id.
                    val taskId = intent?.action ?: ""
                    // execute() is synchronous, which is why this call runs on the IO dispatcher
                    // and not on Main.
                    val response = NetworkManager.getInstance().createService(VideoExtractApi::class.java)
                        .fetchExtractStatus(taskId)
                        .execute()

                    // Event posting, the dialog and the delay run on Main. delay suspends the
                    // coroutine and does not block the main thread.
                    withContext(Dispatchers.Main) {
                        // Only an HTTP success whose body carries status code 1001 counts as a
                        // valid reply. Anything else drops the stored task and ends polling.
                        if (response.isSuccessful && response.body()?.status?.code == 1001) {
                            if (remainingSeconds == -1)
                                remainingSeconds = response.body()?.result?.needSecond ?: 0
                            LiveEventBus.get(LiveDataBusEvent.HOME.VIDEO_TEXT_EXTRACT__UPDATE, Int::class.java)
                                .post(remainingSeconds)
                            // A missing status falls back to 0, which clears the stored task.
                            when (response.body()?.result?.status ?: 0) {
                                1 -> {
                                    // Status 1 below 100 percent matches no action, so polling
                                    // continues on the next pass.
                                    if (response.body()?.result != null
                                        && response.body()?.result?.percentage == 100
                                    ) {
                                        LiveEventBus.get(
                                            LiveDataBusEvent.HOME.VIDEO_TEXT_EXTRACT__SUCCESS,
                                            String::class.java
                                        )
                                            .post(response.body()?.result?.result ?: "")
                                        // The stored state is read again here, so only the text
                                        // and state fields change and the rest of the saved object
                                        // is kept.
                                        val videoTextExtractState =
                                            MmkvStore.getObject(
                                                "videoTextExtractState",
                                                VideoTextExtractState::class.java
                                            )
                                        videoTextExtractState?.videoTextExtractVideoText =
                                            (response.body()?.result?.result ?: "")
                                        // An empty result is saved as "。" rather than as an empty
                                        // string. The SUCCESS event above still carries the empty
                                        // string.
                                        response.body()?.result?.result?.let {
                                            if (it.isEmpty()) {
                                                videoTextExtractState?.videoTextExtractVideoText = "。"
                                            }
                                        }
                                        videoTextExtractState?.state = 3
                                        // If no state was stored, a fresh default object is saved
                                        // with the text and state unset.
                                        MmkvStore.putObject(
                                            "videoTextExtractState",
                                            videoTextExtractState ?: VideoTextExtractState()
                                        )

                                        // The dialog is shown only when there is a top
                                        // activity; polling stops either way.
                                        if (Foreground.get().topActivity != null) {
                                            if (Foreground.get().topActivity != null) {
                                                val activity = Foreground.get().topActivity
                                                val dialog = CommonDialogFragment().apply {
                                                    layoutType = 2
                                                    content = "您的文案已提取完成"
                                                    cancelText = "稍后查看"
                                                    cancelClickListener = null
                                                    okText = "立即查看"
                                                    okClickListener = HomeEntryClickListener.INSTANCE
                                                }
                                                if (ObjectUtil.isNull(activity)) {
                                                    Log.e("CommonDialogFragment", "activity为空")
                                                } else {
                                                    Log.i("Builder", CommonDialogFragment::class.java.simpleName)
                                                    // The dialog can only be shown from an AppCompatActivity
                                                    if (activity is AppCompatActivity) {
                                                        dialog.show(
                                                            activity.supportFragmentManager,
                                                            CommonDialogFragment::class.java.simpleName
                                                        )
                                                    } else {
                                                        Log.e("CommonDialogFragment", "activity格式不正确")
                                                    }
                                                }
                                            }
                                        }
                                        // stopSelf does not end this loop by itself; clearing
                                        // isRunning ends it at the next while check.
                                        stopSelf()
                                        isRunning = false
                                    }
                                }
                                // Status 2 stops polling but leaves the stored state in place.
                                2 -> {
                                    stopSelf()
                                    isRunning = false
                                }
                                0 -> {
                                    // The flag is left true here. The next pass finds no task id,
                                    // after the delay, and breaks.
                                    clearExtractState()
                                }
                                4 -> {
                                    // Shows the server's failure message, or an empty toast when
                                    // none is given.
                                    ToastUtil.showToast(response.body()?.result?.failMessage ?: "")
                                    clearExtractState()
                                    stopSelf()
                                    isRunning = false
                                }
                            }

                            // Sets the one-second polling interval. It also runs after the
                            // terminal branches, before the loop condition is checked again.
                            delay(1000)
                            remainingSeconds--
                        } else {
                            isRunning = false
                            MmkvStore.remove("videoTextExtractState")
                        }
                    }
                }
            } catch (e: Throwable) {
                clearExtractState()
            }
        }

        // Right after launch the flag is normally still true, so this cancels only when it was
        // already false beforehand.
        if (!isRunning) job?.cancel()
        // Blocking here keeps the IntentService worker busy until polling ends.
        runBlocking { job?.join() }
    }

    /**
     * Removing the key makes the next task-id check in the loop break out.
     */
    private fun clearExtractState() {
        MmkvStore.remove("videoTextExtractState")
    }

}
