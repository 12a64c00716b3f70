/*
 * Wraps a nullable list of BannerInfo, which stays null until it is set.
 */
package com.prilanor.android.homemodule.ui.bean

data class TeleprompterBannerBeanWrap(
    var list: List<BannerInfo>? = null
)
