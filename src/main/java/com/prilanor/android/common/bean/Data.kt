/*
 * Immutable item record; every property has a default, so a no-argument instance holds empty
 * strings and zero flags.
 */
package com.prilanor.android.common.bean

data class Data(
        val targetPath: String? = "",
        val title: String? = "",//标题
        val path: String? = "",//路径
        val description: String? = "",//内容
        val url: String? = "",//url
        val type: Int = 0,//类型
        val id: String? = "",
        val imageUrl: String = "",//图片地址
        val showAlert: Int = 0,//是否弹窗
        val status: Int = 0
)
