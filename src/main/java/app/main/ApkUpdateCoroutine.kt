package app.main

import app.download.apk.UpdateAppDialog
import app.util.MmkvStore
import com.prilanor.android.common.bean.ApkDownloadBean
import app.util.Foreground
import kotlinx.coroutines.delay

/**
 * Показывает диалог обновления приложения по данным [ApkDownloadBean],
 * если обновление нужно показать и для этой версии диалог ещё не запоминали.
 */
suspend fun apkUpdateCoroutine(downloadBean: ApkDownloadBean?) {

    // шаг 1. нет данных об обновлении или показ не нужен — выходим
    val upgrade = downloadBean?.upgrade ?: return

    if (!upgrade.show) {
        return
    }

    // шаг 2. диалог для этой версии уже запомнен — выходим
    val dismissed = MmkvStore.getString("apk_show_dialog", "")

    val versionName = upgrade.versionName
    if (dismissed == versionName) {
        return
    }

    // шаг 3. задержка перед показом (секунды → миллисекунды)
    val delayMs = upgrade.delay * 1000

    // upgrade.delay is in seconds, so 3 becomes 3000 ms. The multiplication is done in Int before
    // it is converted to Long.
    delay(delayMs.toLong())

    // шаг 4. показываем диалог обновления
    val dialog = UpdateAppDialog(Foreground.get().curActivity)
    dialog.apply {
        cancelable = downloadBean?.canClose == true
        message = upgrade.versionInfo
        downloadUrl = upgrade.url

    }.show()

    // шаг 5. запоминаем версию, чтобы не показывать диалог повторно
    if (downloadBean?.canClose == true) {
        // The version is stored only for closable dialogs. A non-closable dialog is shown again on
        // every call.
        MmkvStore.putString("apk_show_dialog", versionName)
    }

}
