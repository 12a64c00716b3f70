/*
 * Fetches the supported platforms and writes them into draftText as an HTML-coloured prompt to
 * copy a video link from one of them; a null result leaves draftText unchanged.
 */
package app.home.coroutine

import app.home.api.WatermarkApi
import app.home.monitor.WatermarkModel
import d.a.a.a.net.NetworkManager
import com.prilanor.android.homemodule.ui.viewmodel.WatermarkVM

internal suspend fun WatermarkVM.getValidPlatform() {
    val model: WatermarkModel = model as WatermarkModel

    val service = NetworkManager.getInstance().createService(WatermarkApi::class.java)
    val call = service.fetchValidPlatforms()

    val platforms = executeWithCallbacks(call) ?: return
    var strPlatforms = ""
    platforms.forEach {
        strPlatforms += "、$it"
    }
    // Each name gets a leading 、, so dropping the first character turns [A, B] into A、B.
    if (strPlatforms.isNotEmpty()) {
        strPlatforms = strPlatforms.substring(1)
    }
    draftText.set("请从 <font color=#7678F5>$strPlatforms</font> 复制视频链接到此处")
}
