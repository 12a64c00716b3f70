/*
 * Holds a nullable list of ChallengeInfo entries, null by default.
 */
package com.prilanor.android.homemodule.ui.bean

data class ChallengeData(
    var list: List<ChallengeInfo>? = null
)
