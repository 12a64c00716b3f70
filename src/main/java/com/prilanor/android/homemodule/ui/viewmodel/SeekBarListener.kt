/*
 * Turns seek bar movements into AudioPlayer commands: kind 0 seeks the audio, kind 1 changes the
 * playback speed, and any other kind does nothing. target must be an AudioTeleprompterVM, which
 * supplies the duration in seconds and receives the speed label.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.media.PlaybackParams
import android.os.Build
import android.util.Log
import android.widget.SeekBar
import androidx.databinding.adapters.SeekBarBindingAdapter
import app.util.DebugConfig
import app.media.AudioPlayer

class SeekBarListener(private val kind: Int, private val target: Any) : SeekBarBindingAdapter.OnProgressChanged {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (kind) {
            0 -> {
                // Only user drags act, so programmatic progress updates never cause a seek.
                if (fromUser) {
                    if (DebugConfig.enabled) {
                        Log.i("ILog", "player >>> play progress = $progress,fromUser = $fromUser")
                    }
                    val duration = AudioPlayer.mediaPlayer?.duration?.toDouble() ?: 0.0

                    // Progress counts seconds and is scaled to milliseconds: progress 50 with
                    // durationSeconds 95 and a 95,400 ms duration seeks to 50 / 95 × 95,400 ≈
                    // 50,210 ms.
                    val progressValue = (progress * 1.0 / (target as AudioTeleprompterVM).durationSeconds.get()) * duration
                    if (DebugConfig.enabled) {
                        Log.i("ILog", "player >>> seekTo progress = $progressValue")
                    }
                    AudioPlayer.seekToPosition(progressValue.toLong())
                }
            }
            1 -> {

                if (DebugConfig.enabled) {
                    Log.i("ILog", "player >>> speed = $progress,fromUser = $fromUser")
                }
                if (fromUser) {
                    // Maps progress 0 to 100 onto 0.5x to 2.0x: 0 gives 0.5, and 100 gives 0.5 +
                    // 1.5 = 2.0.
                    val speed = 0.5f + ((progress * 1.0 / 100) * 1.5f).toFloat()
                    if (DebugConfig.enabled) {
                        Log.i("ILog", "player >>> speed = $speed")
                    }
                    (target as AudioTeleprompterVM).speedText.set("${String.format("%.1f", speed)}X")
                    AudioPlayer.curSpeed = speed
                    if (AudioPlayer.mediaPlayer != null) {
                        // PlaybackParams needs API 23 (M); on older devices the call only logs and
                        // leaves the player's rate unchanged, though curSpeed is still stored.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            if (DebugConfig.enabled) {
                                Log.i("ILog", "player >>> 暂不支持该功能")
                            }
                        } else {
                            try {
                                val plaBapar: PlaybackParams? = AudioPlayer.mediaPlayer?.getPlaybackParams();
                                if (plaBapar != null) {
                                    plaBapar.speed = AudioPlayer.curSpeed
                                }
                                AudioPlayer.mediaPlayer?.playbackParams = plaBapar!!

                                // After the new params are set the player is paused, and
                                // startPlayer below resumes it; startPlayer also runs on older
                                // devices and after a caught failure.
                                AudioPlayer.pausePlayer()

                            } catch (e: java.lang.Exception) {
                                if (DebugConfig.enabled) {
                                    Log.i("ILog", "player >>> 设置失败：：$e")
                                }
                            }
                        }
                    }
                    if (DebugConfig.enabled) {
                        Log.i("ILog", "player >>> setPlayerSpeed")
                    }
                    AudioPlayer.startPlayer()
                }
            }
        }

    }
}
