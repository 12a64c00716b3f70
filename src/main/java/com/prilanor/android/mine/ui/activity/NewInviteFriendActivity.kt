/*
 * Shows an invite poster and lets the user save it or share it to WeChat. initViews2 narrows the
 * poster's side margins on wide screens, starts the invite info request into the view model's
 * inviteFriend, and wires the two buttons. initData observes inviteFriend and loads the first
 * entry of inviteImageList into the poster view, with a local placeholder. Both the save handler
 * and the observer use only that first image, and fall back to an empty string when the list is
 * null or empty.
 */
package com.prilanor.android.mine.ui.activity

import android.util.Log
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.makeramen.roundedimageview.RoundedImageView
import com.prilanor.android.base.ext.dpToPx
import com.prilanor.android.base.ext.setDebouncedClickListener
import app.base.mvvm.MvvmActivity
import app.util.ScreenHelper
import app.core.download.DownloadUtils
import app.databinding3.ImageLoader
import com.prilanor.android.mine.R
import app.mine.account.getInviteInfo
import app.mine.account.shareToWechat
import com.prilanor.android.mine.ui.viewmodel.NewInviteFriendViewModel
import app.mine.account.PosterSaveCallback
import com.prilanor.android.uikit.common.QDActionBar
import kotlinx.coroutines.launch

/**
 * 推荐好友
 */
@Route(path = "/share/index")
class NewInviteFriendActivity: MvvmActivity<NewInviteFriendViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.act_invite_friend
    }

    override fun getViewModelClass(): Class<NewInviteFriendViewModel> {
        return NewInviteFriendViewModel::class.java
    }

    override fun initViews2() {
        val height = ScreenHelper.getInstance(this).getScreenHeight()
        val width = ScreenHelper.getInstance(this).getScreenWidth()
        Log.i("inviteFriend", "$height    $width")
        // 屏幕较宽时缩小海报两侧边距
        if (height.toFloat() * 1.0f / width < 1.75f) {
            // Reached only when height divided by width is below 1.75. For example, 1920 by 1200
            // gives 1.6 and gets 56dp margins, while 2340 by 1080 gives about 2.17 and keeps the
            // layout's own margins. The params are edited and then set back so the view is laid
            // out again.
            val params: ConstraintLayout.LayoutParams = findViewById<RoundedImageView>(R.id.rivInvite).getLayoutParams() as ConstraintLayout.LayoutParams
            params.setMarginStart(dpToPx(56))
            params.setMarginEnd(dpToPx(56))
            findViewById<RoundedImageView>(R.id.rivInvite).setLayoutParams(params)
        }
        // inviteFriend is passed as the target of the request, and initData observes it to load
        // the poster once the info arrives.
        viewModel.request({ getInviteInfo() }, viewModel.inviteFriend, null)
        findViewById<TextView>(R.id.tvSaveHaibao).setDebouncedClickListener {
            // The value is read at click time, so a click before the request delivers finds a null
            // list and passes an empty string.
            val imgList = viewModel.inviteFriend.value?.inviteImageList
            DownloadUtils.companion.a(imgList?.getOrNull(0) ?: "", 1, PosterSaveCallback())
        }
        findViewById<TextView>(R.id.tvShareToWechat).setDebouncedClickListener {
            viewModel.run {
                // shareToWechat is called with the view model as receiver inside its
                // viewModelScope, so the coroutine is cancelled when the view model is cleared.
                viewModelScope.launch {
                    this@run.shareToWechat()
                }
            }
        }
    }

    override fun initData() {
        // Bound to this activity's lifecycle, so the poster is only loaded while the page is at
        // least started.
        viewModel.inviteFriend.observe(this, Observer {
            val imgList = it.inviteImageList
            ImageLoader.loadImageWithResPlaceholder(findViewById<RoundedImageView>(R.id.rivInvite),
                imgList?.getOrNull(0) ?: "", R.drawable.place_560_856_px, this@NewInviteFriendActivity)
        })
    }

    override fun getPageTitle(): String = "推荐示例提词器"

    override fun createActionBar(): QDActionBar? {
        return findViewById<QDActionBar>(R.id.qdActionBar)
    }
}
