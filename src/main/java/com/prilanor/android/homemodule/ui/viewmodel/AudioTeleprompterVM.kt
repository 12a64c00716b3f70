/*
 * Drives a text-to-speech teleprompter. The entered text and voice mode go to
 * TeleprompterVoiceApi, and the returned audio URL is cached per mode and handed to the shared
 * AudioPlayer. playerListener carries player callbacks back into the duration, playing and
 * controls fields. initModel creates the shared MediaPlayer and registers the listener, and
 * onDestroyX releases that player.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.media.MediaPlayer
import android.util.Log
import android.view.WindowManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.base.mvvm.RequestExecutor
import app.base.mvvm.UiActionDispatcher
import d.a.a.a.net.NetworkManager
import app.util.DebugConfig
import app.util.Foreground
import app.common.task.DurationFormatter
import app.media.AudioPlayer
import app.media.PlayerListener
import app.media.PlayerState
import app.home.api.TeleprompterVoiceApi
import app.shared.lib.home.ui.model.AudioTeleprompterModel
import app.home.coroutine.AudioProgressUpdateJob
import com.prilanor.android.ibase.mvvm.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AudioTeleprompterVM : BaseViewModel<UiActionDispatcher, RequestExecutor>() {
    @JvmField val inputText = ObservableField("")
    @JvmField val speedText = ObservableField("1.0X")
    @JvmField val durationText = ObservableField("00:00")
    @JvmField val positionText = ObservableField("00:00")

    @JvmField val modeState: ObservableInt = ObservableInt(1)
    @JvmField val controlsEnabled = ObservableBoolean(true)

    /**
     * Current voice mode, which is also sent to the server as type; 1 selects the voiceUrl cache
     * and any other value selects voiceUrlAlt.
     */
    var mode = 1
    @JvmField val isPlaying = ObservableBoolean(false)
    @JvmField val speedLevel = ObservableInt(1)
    @JvmField val progressSteps = ObservableInt(10)

    @JvmField val durationSeconds = ObservableInt(0)
    /**
     * Per-mode caches, so switching back to a mode already fetched replays without a new request;
     * empty means not fetched yet.
     */
    var voiceUrl = ""
    var voiceUrlAlt = ""

    override fun initModel() {
        super.initModel()

        // Keeps the screen on while the teleprompter is open; onDestroyX clears the flag again.
        Foreground.get().curActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (AudioPlayer.mediaPlayer == null) {
            AudioPlayer.mediaPlayer = MediaPlayer()
        }
        // Under the speed formula in SeekBarListener, 33 gives 0.5 + 0.33 × 1.5 = 0.995, which
        // matches the initial 1.0X speedText.
        speedLevel.set(33)

        AudioPlayer.listener = this.playerListener
    }

    override fun createModel(): RequestExecutor {
        return AudioTeleprompterModel()
    }

    override fun onDestroyX() {
        Foreground.get().curActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        AudioPlayer.stopPlayer()
        try {
            // stop is called only in the started or paused states, and release below runs either
            // way; any exception is printed instead of aborting the teardown.
            if (AudioPlayer.status == PlayerState.START || AudioPlayer.status == PlayerState.PAUSE) {
                AudioPlayer.mediaPlayer?.stop()
            }

            if (DebugConfig.enabled) {
                Log.i("ILog", "player >>> release")
            }
            // curSpeed lives on the shared AudioPlayer, so it is reset to 1.0 here to keep the
            // next user of the player from inheriting the chosen speed.
            AudioPlayer.curSpeed = 1.0f
            AudioPlayer.mediaPlayer?.release()
            AudioPlayer.mediaPlayer = null
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDestroyX()
    }

    val playerListener = object : PlayerListener {
        override fun onPrepared(mp: MediaPlayer) {
            positionText.set("00:00")

            val duration = mp.duration
            durationText.set(DurationFormatter.formatDuration(duration))
            // duration is in milliseconds, so 95,400 becomes 95 whole seconds, the denominator
            // SeekBarListener uses to map seek progress back to milliseconds.
            durationSeconds.set(duration / 1000)
            AudioPlayer.startPlayer()
        }

        override fun onStatusChanged(status: PlayerState) {
            if (DebugConfig.enabled) {
                Log.i("ILog", "player >>>  status = $status")
            }
            when (status) {
                PlayerState.START -> {
                    // Each START launches a new AudioProgressUpdateJob in viewModelScope, so the
                    // job ends with the view model; controls that switchMode disabled are enabled
                    // again here.
                    viewModelScope.launch { AudioProgressUpdateJob(this@AudioTeleprompterVM).run() }
                    controlsEnabled.set(true)
                    isPlaying.set(true)
                    modeState.set(mode)
                }
                else -> {
                    isPlaying.set(false)
                }

            }
        }
    }


    @JvmField val seekListener = SeekBarListener(0, this)
    @JvmField val speedSeekListener = SeekBarListener(1, this)

    override fun createEvent(): UiActionDispatcher {
        return UiActionDispatcher()
    }

    fun fetchTeleprompterInfo(): Job {
        return viewModelScope.launch {
            // Empty text sends nothing and just re-enables the controls that switchMode disabled.
            if (inputText.get().toString().isEmpty()) {
                controlsEnabled.set(true)
                return@launch
            }
            val params = hashMapOf<String, Any?>()

            params["type"] = mode
            params["text"] = inputText.get().toString()
            val service = NetworkManager.getInstance()
                .createService<TeleprompterVoiceApi>(TeleprompterVoiceApi::class.java)
            val executor = service.fetchVoiceTeleprompter(params)
            // A null result or an empty voiceUrl also re-enables the controls, because no START
            // callback will follow to do it.
            executeWithCallbacks(executor)?.let {
                if (it.voiceUrl.isNotEmpty()) {
                    if (mode == 1) {
                        voiceUrl = it.voiceUrl
                    } else {
                        voiceUrlAlt = it.voiceUrl
                    }
                    AudioPlayer.setPlayUrl(it.voiceUrl, false)

                } else {
                    controlsEnabled.set(true)
                }
            } ?: controlsEnabled.set(true)
        }
    }


    fun switchMode(type: Int) {
        // Choosing a different mode stops playback and then replays that mode's cached URL or
        // fetches one; choosing the current mode toggles play and pause instead.
        if (type != mode) {
            controlsEnabled.set(false)
            mode = type
            AudioPlayer.stopPlayer()
            if (mode == 1 && voiceUrl.isNotEmpty()) {
                AudioPlayer.setPlayUrl(voiceUrl, false)

            } else if (mode == 2 && voiceUrlAlt.isNotEmpty()) {
                AudioPlayer.setPlayUrl(voiceUrlAlt, false)
            } else {
                fetchTeleprompterInfo()
            }
        } else {
            if (isPlaying.get()) {
                AudioPlayer.pausePlayer()
            } else {
                AudioPlayer.startPlayer()
            }
        }
    }
}
