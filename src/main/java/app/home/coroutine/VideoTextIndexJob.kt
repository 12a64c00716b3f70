package app.home.coroutine

import app.net.interceptor.ApiClient
import app.home.api.VideoExtractApi

/** 获取提取索引列表协程。 */
class VideoTextIndexJob {
    /**
     * Returns the raw API result as Any? and performs no error handling.
     */
    suspend fun run(): Any? = ApiClient.getInstance().create(VideoExtractApi::class.java).fetchExtractIndex()
}
