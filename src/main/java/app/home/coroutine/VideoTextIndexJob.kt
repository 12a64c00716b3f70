/*
 * Fetches the extraction index and returns it as the coroutine's result instead of writing to a
 * view model.
 */
package app.home.coroutine

import d.a.a.a.net.NetworkManager
import app.home.api.VideoExtractApi
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoExtractIndexBean
import com.prilanor.android.ibase.bean.ResponseBody
import kotlinx.coroutines.CoroutineScope

/** 获取提取索引列表协程。 */
class VideoTextIndexJob : suspend (CoroutineScope) -> ResponseBody<VideoExtractIndexBean> {
    /**
     * Because run is typed Any?, the result is cast here, and the generic argument is not checked
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) = run() as ResponseBody<VideoExtractIndexBean>
    suspend fun run(): Any? = NetworkManager.getInstance().createService(VideoExtractApi::class.java).fetchExtractIndex()
}
