package com.prilanor.android.homemodule.ui.bean

/**
 * @description 词语属性
 */
data class WordsItem(
    // 汉字
    val words: String = "",
    // 类型
    val type: Int = 0,
    // 拼音
    val pinyin: String
)
