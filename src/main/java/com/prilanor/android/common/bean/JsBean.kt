package com.prilanor.android.common.bean

/**
 * web -> android 交互的bean
 */
data class JsBean(
    val type: String? = "",
    val data: Data? = null
)
