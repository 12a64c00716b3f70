/*
 * Takes the URL carried as the start intent's action and mirrors that transfer's progress both on
 * the event bus and in one notification. onStartCommand builds a single NotificationCompat
 * builder, then passes the URL, the value 3 and a listener to DownloadUtils.companion.a. The
 * listener's onProgress and onComplete callbacks change that same builder and re-post it under id
 * 4321, so each update replaces the one before. Any Throwable raised while this is set up is
 * caught inside onStartCommand.
 */
package com.prilanor.android.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.IBinder
import app.binding.common.CommonApplication
import app.core.download.DownloadListener
import app.core.download.DownloadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorlavel.android.R
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import java.io.File
import androidx.core.app.NotificationCompat

class ApkDownloadService : Service() {

    /**
     * Returning null means clients cannot bind, so the service is driven only by start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null;
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // With a null intent the URL stays empty, and a non-null intent without an action
            // throws at the !! below, which the surrounding catch absorbs.
            var url = ""
            if (intent != null) {
                url = intent.action!!
            }
            val notificationManager: NotificationManager =
                CommonApplication.instance!!.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Both callbacks reuse this builder and only change its text and progress, so the
            // icon, title and channel set here carry into every update.
            val s = NotificationCompat.Builder(CommonApplication.instance!!, "notification_channel_id")
                .apply {
                    setSmallIcon(R.drawable.app_launch_icon)
                    setLargeIcon(
                        BitmapFactory.decodeResource(
                            CommonApplication.instance!!.resources,
                            R.drawable.app_launch_icon
                        )
                    )
                    setContentTitle("下载")
                    setContentText("正在下载")
                    // Repeated notify calls with id 4321 then update silently instead of alerting
                    // on each progress step.
                    setOnlyAlertOnce(true)
                    // The maximum is 100, so a progress value of 42 shows "下载42%" with the bar
                    // 42/100 full.
                    setProgress(
                        100,
                        0,
                        false
                    )
                }

            DownloadUtils.companion.a(
                url, 3,
                object : DownloadListener {
                    override fun onProgress(progress: Int) {
                        LiveEventBus.get(
                            LiveDataBusEvent.Download.DOWNLOAD_APK_PROGRESS,
                            Int::class.java
                        ).post(
                            progress
                        )

                        s.setContentText("下载${progress}%")
                            .setProgress(100, progress, false)


                        notificationManager.notify(4321, s.build())
                    }

                    override fun onComplete(file: File) {
                        LiveEventBus.get(
                            LiveDataBusEvent.Download.DOWNLOAD_APK_SUCCESS,
                            File::class.java
                        )
                            .post(file)

                        s.setContentText("下载完成")
                            .setProgress(0, 0, false)

                        notificationManager.notify(4321, s.build())
                    }
                }
            )
        } catch (e: Throwable) {
            e.message
        }

        return super.onStartCommand(intent, flags, startId)
    }
}
