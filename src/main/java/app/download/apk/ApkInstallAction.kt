/*
 * Runs the update dialog's button action, choosing what to do from the button's current label. The
 * first label starts a download service and passes the dialog's download URL as the intent action.
 * The second label opens the system package installer on the downloaded file. State arrives as a
 * fixed-position array holding the dialog, button, progress bar and join point. For a dialog that
 * cannot be cancelled, the button is relabelled and disabled, and two event-bus observers tied to
 * the owner's lifecycle receive the progress and the finished file.
 */
package app.download.apk

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.service.ApkDownloadService
import app.binding.common.CommonApplication
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import java.io.File

// Body of UpdateAppDialog.downLoadOrInstall, run by the AspectJ around advice
class ApkInstallAction(state: Array<Any?>?) : AroundClosure(state) {
    override fun run(os: Array<Any?>?): Any? {
        val args = state
        // The casts rely on the order of the state array, so a reordered array fails here with a
        // ClassCastException.
        val updateAppDialog = args[0] as UpdateAppDialog
        val btnUpdateApp = args[1] as TextView
        val pbUpdate = args[2] as ProgressBar?
        val joinPoint = args[3] as JoinPoint
        Log.d("@@XX", "downLoadOrInstall:" + btnUpdateApp.text)
        // Matching uses the exact label text, so any other label falls into the empty branch and
        // the click does nothing.
        when (btnUpdateApp.text) {
            "立即升级" -> {
                Log.d("@@XX", "点击立即升级")
                // 升级
                ApkDownloadService()
                val context = updateAppDialog.context
                val intent = Intent(context, ApkDownloadService::class.java)
                // The URL travels as the intent action rather than as an extra, so the service has
                // to read it from there.
                intent.action = updateAppDialog.downloadUrl
                context.startService(intent)
                if (updateAppDialog.cancelable) {
                    //如果是软更新 升级后即关闭dialog
                    updateAppDialog.dismiss()
                } else {
                    // 要强制性升级的app,还留着本dialog
                    pbUpdate?.visibility = View.VISIBLE
                    btnUpdateApp.isEnabled = false
                    btnUpdateApp.alpha = 0.5f
                    // Relabelling here means the next click that is handled takes the install
                    // branch instead of starting another download.
                    btnUpdateApp.text = "立即安装"
                    // 接收刚下载好的apk 文件
                    LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_SUCCESS, File::class.java)
                        .observe(
                            updateAppDialog.ownerContext as LifecycleOwner,
                            InstallReadyObserver<File>(updateAppDialog, pbUpdate, btnUpdateApp) as Observer<File>
                        )
                    // 接收下载进度
                    LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_PROGRESS, Int::class.java)
                        .observe(
                            updateAppDialog.ownerContext as LifecycleOwner, ProgressObserver<Int>(pbUpdate) as Observer<Int>
                        )
                }
            }
            "立即安装" -> {
                Log.d("@@XX", "点击立即安装,apk file:" + updateAppDialog.apkFile?.absolutePath)
                // 安装
                updateAppDialog.apkFile?.let {
                    val context = CommonApplication.instance!!  //注意context 不用dialog 的context
                    val intent = Intent(Intent.ACTION_VIEW)
                    val data =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // From Android N, file URIs cannot be shared with another app, so a
                            // FileProvider content URI is used with read permission. Assigning the
                            // flags replaces any earlier ones, and NEW_TASK is then added because
                            // the context is the application rather than an activity.
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            FileProvider.getUriForFile(context, "com.prilanor.android.fileprovider", it)
                        } else {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // On older versions the URI is built directly from the file's path
                            // string.
                            Uri.parse("file://$it")
                        }
                    intent.setDataAndType(data, "application/vnd.android.package-archive")
                    context.startActivity(intent)
                }
            }
            else -> {
            }
        }
        // Returns null on every branch.
        return null
    }
}
