/*
 * Collects the home index sections into one mutable record whose field names use snake_case.
 */
package com.prilanor.android.homemodule.ui.bean

/**
 * Banners, menus and challenge data default to null, while the hot music, star and video sections
 * default to empty instances.
 */
data class HomeIndexBean(
    var auth_user_data_info: AuthUserDataInfo = AuthUserDataInfo(),
    var banner_info: MutableList<BannerInfo>? = null,
    var dy_auth_status: Int = 0,
    var hot_music_info: HotMusicInfo? = HotMusicInfo(),
    var hot_star_info: HotStarInfo? = HotStarInfo(),
    var hot_video_info: HotVideoInfo? = HotVideoInfo(),
    var home_menu: MutableList<PageMenu>? = null,
    var hot_challenge_info: ChallengeData? = null,
    var wx_auth_status: Int = 0,

    ) {
}
