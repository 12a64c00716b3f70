/*
 * Describes one setting entry; every field is required, including its CoverImage.
 */
package com.prilanor.android.mine.ui.bean

data class MineSettingItem(
    val actionType: String,
    val content: String,
    val coverImage: CoverImage,
    val title: String,
    val subTitle: String
)
