/*
 * Polls the shared AudioPlayer once a second, copying its position into the view model as
 * formatted text and as a step count scaled to durationSeconds. The loop ends by itself at IDEA,
 * STOPPED or COMPLETED. COMPLETED appears in both checks, so the final position is written once
 * before exiting.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import android.util.Log
import kotlinx.coroutines.delay
import app.common.task.DurationFormatter
import app.media.AudioPlayer
import app.media.PlayerState
import app.util.DebugConfig
import com.prilanor.android.homemodule.ui.viewmodel.AudioTeleprompterVM

/** 音频播放进度轮询协程。 */
class AudioProgressUpdateJob(
    private val viewModel: AudioTeleprompterVM,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()
    /**
     * 以固定周期刷新音频进度。
     */
    suspend fun run() {
        while (true) {
            if (AudioPlayer.status == PlayerState.START || AudioPlayer
                    .status == PlayerState.PAUSE || AudioPlayer.status == PlayerState.COMPLETED
            ) {
                val message = "player >>> getProgress status = " + AudioPlayer.status
                if (DebugConfig.enabled) {
                    Log.i("ILog", message)
                }
                val duration: Int = AudioPlayer.mediaPlayer?.duration ?: 0
                val currentPosition: Int = AudioPlayer.mediaPlayer?.currentPosition ?: 0
                // Both values come from the same mediaPlayer, so the ratio is a fraction of the
                // track. For example, 50000 of 200000 gives 0.25, and with durationSeconds 200 the
                // step becomes 50.
                var progress = ((currentPosition * 1.0) / (duration * 1.0))
                var step = (viewModel.durationSeconds.get() * progress).toInt()
                viewModel.positionText.set(DurationFormatter.formatDuration(currentPosition))
                viewModel.progressSteps.set(step)
            }

            if (AudioPlayer.status == PlayerState.IDEA || AudioPlayer
                    .status == PlayerState.STOPPED || AudioPlayer.status == PlayerState.COMPLETED
            ) {
                break
            } else {
                delay(1000L)
            }
        }
    }
}
