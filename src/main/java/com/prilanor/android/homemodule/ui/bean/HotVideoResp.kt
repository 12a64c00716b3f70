package com.prilanor.android.homemodule.ui.bean

/**
 * 视频集合
 */
data class HotVideoResp(
    val date: String,
    var isEnd: Boolean,//已经分页加载到了最后一页
    val list: List<HotVideoItem>,
    val updateTime: Int,
    val wp: String
) {

    /**
     * 格式化更新时间
     */
    val formatData: String
        get() = "最近更新 " + date
}
