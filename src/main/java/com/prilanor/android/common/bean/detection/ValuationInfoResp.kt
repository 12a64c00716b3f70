/*
 * Mirrors the detection response for valuation entries, which also carry a type. getListFun yields
 * the supplied entries, or three resource-backed defaults typed 0, 1 and 2 in list order.
 */
package com.prilanor.android.common.bean.detection

import app.binding.common.CommonApplication
import app.binding2.DrawableRes

class ValuationInfoResp(
    var nickname: String = "",
    var avatar: String = "",
    var link: String = "",
    var isValid: Boolean,
    var list: List<ValuationFun>? = null
) {
    // Falls back to the built-in entries when the server sent none
    fun getListFun(): List<ValuationFun> {
        // Null and empty lists both fall through to the defaults.
        if (list != null && list!!.isNotEmpty()) {
            return list!!
        }
        // Each default string needs CommonApplication.instance set, else !! throws.
        val detectionFun = ValuationFun(
            DrawableRes.valuation_value,
            CommonApplication.instance!!.resources.getString(com.lorlavel.android.R.string.valuation_fun_widget),
            0,
            ""
        )
        // Only the type-1 default carries a link; the others leave it empty.
        val detectionFun2 = ValuationFun(
            DrawableRes.valuation_decetion,
            CommonApplication.instance!!.resources.getString(com.lorlavel.android.R.string.valuation_fun_video),
            1,
            "/accountDiagnosis/index"
        )
        val detectionFun3 = ValuationFun(
            DrawableRes.valuation_weight,
            CommonApplication.instance!!.resources.getString(com.lorlavel.android.R.string.valuation_fun_tips),
            2,
            ""
        )

        return mutableListOf(detectionFun, detectionFun2, detectionFun3)
    }

    /**
     * autoStatus reports isValid unchanged.
     */
    fun autoStatus(): Boolean = isValid
}
