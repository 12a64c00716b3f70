/*
 * Holds one ranked challenge entry; only rank and updated must be supplied by callers.
 */
package com.prilanor.android.homemodule.ui.bean

data class ChallengeInfo(var rank:Int, var cid:String  = "",var title:String  = "",var cover:String  = "",
                         var playNum:String  = "",var score:String  = "",var scoreUp:Int =0,var updated :Long) {
}
