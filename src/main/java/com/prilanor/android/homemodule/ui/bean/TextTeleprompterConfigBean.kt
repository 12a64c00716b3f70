/*
 * Holds mutable teleprompter display settings; every field has a default, so a no-argument
 * instance is a complete configuration.
 */
package com.prilanor.android.homemodule.ui.bean

data class TextTeleprompterConfigBean(
    var textSize: Int = 30,             // 文字大小
    var speed: Float = 1.0F,            // 速度
    var cdDuration: Int = 0,            // 倒计时时长
    var textColorIndex: Int = 0,        // 文字颜色
    var bgColorIndex: Int = 0,          // 背景
    var mirrored: Boolean = false,      // 是否镜像
    var alpha: Int = 50,                // 透明度
)
