/*
 * Carries nickname, avatar, link and a validity flag plus optional feature entries. getListFun
 * returns those entries, or builds three default entries from app resources when there are none.
 */
package com.prilanor.android.common.bean.detection

import app.binding.common.CommonApplication
import app.binding2.DrawableRes

class DetectionInfoResp(
    var nickname: String = "",
    var avatar: String = "",
    var link: String = "",
    var isValid: Boolean,
    var list: List<DetectionFun>? = null
) {
    // Falls back to the built-in entries when the server sent none
    fun getListFun(): List<DetectionFun> {
        // A non-empty list is returned as-is, so defaults never mix with supplied entries.
        if (list != null && list!!.isNotEmpty()) {
            return list!!
        }

        // Default strings are read through CommonApplication.instance, which must be set before
        // this runs or !! throws.
        val detectionFun = DetectionFun(
            DrawableRes.widget_ic,
            CommonApplication.instance!!.resources.getString(com.lorlavel.android.R.string.detection_fun_widget),
            ""
        )
        val detectionFun2 = DetectionFun(
            DrawableRes.video_ic,
            CommonApplication.instance!!.resources.getString(com.lorlavel.android.R.string.detection_fun_video),
            ""
        )
        // Only this third default carries a link; the first two leave it empty.
        val detectionFun3 = DetectionFun(
            DrawableRes.decection_value,
            CommonApplication.instance!!.resources.getString(com.lorlavel.android.R.string.detection_fun_tips),
            "/valuation/index"
        )

        return mutableListOf(detectionFun, detectionFun2, detectionFun3)
    }

    fun autoStatus(): Boolean = isValid
}
