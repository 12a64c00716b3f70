/*
 * Banner fields with non-null defaults: empty strings and a type of zero.
 */
package com.prilanor.android.homemodule.ui.bean

data class BannerInfo(
    var cover: String = "",
    var link: String = "",
    var extraParams: String = "",
    var type: Int = 0,
    var content: String = "",
    var message: String = "",
)
