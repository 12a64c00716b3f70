/*
 * Wraps an optional list of MusicInfo entries that stays null until one is assigned.
 */
package com.prilanor.android.homemodule.ui.bean

data class HotMusicInfo(var list: MutableList<MusicInfo>? =null) {

}
