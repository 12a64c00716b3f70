/*
 * Holds dated hot user entries; both date strings default to empty and the list defaults to null.
 */
package com.prilanor.android.homemodule.ui.bean

data class HotStarInfo(var createdDate :String ="",var date :String ="",var list: MutableList<HotUserInfo>? = null) {

}
