/*
 * Drives the user-centre screen: a settings list filled from NewMineViewModel.mineInfo, a login
 * header that switches between a login prompt and the user's name and avatar, and a debug entry
 * that is flagged whenever ApiConfig.baseUrl differs from the default. initData builds the views
 * and the adapter, loadData subscribes to mineInfo and to the login bus events, and onFirstResume
 * requests user info. Login state is read from UserSession.userId and restored from MmkvStore when
 * it is empty, so every header refresh goes through updateLoginUi.
 */
package app.mine.ui

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.mvvm.MvvmFragment
import app.databinding3.ImageLoader
import app.ext.FileUtil
import app.mine.DrawableRes
import app.mine.R.layout as LayoutIds
import app.mine.R.id as ViewIds
import app.mine.account.getUserInfo
import app.mine.adapter.MineSettingAdapter
import d.a.a.a.net.ApiConfig
import com.prilanor.android.ibase.user.UserSession
import app.util.MmkvStore

import com.jeremyliao.liveeventbus.LiveEventBus
import com.makeramen.roundedimageview.RoundedImageView
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.mine.ui.bean.MineInfoBean
import com.prilanor.android.mine.ui.bean.MineSettingItem
import com.prilanor.android.mine.ui.viewmodel.NewMineViewModel

import unnamed.LoginNavLambda

class MineFragment2 : MvvmFragment<NewMineViewModel>() {

    /**
     * Set in initData and read by both the mineInfo observer and MineItemClickHandler, so neither
     * may run before initData.
     */
    lateinit var adapter: MineSettingAdapter
    @JvmField var retryCount = 0
    @JvmField var lastUpdateTime = 0L

    // 调试模式标记
    @JvmField var isDebugMode = false

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_mine_new
    }

    override fun getViewModelClass() = NewMineViewModel::class.java

    override fun initData() {
        // 初始化登录状态 UI
        updateLoginUi()

        // 初始化 RecyclerView
        adapter = MineSettingAdapter()
        rootView.findViewById<RecyclerView>(ViewIds.rvMineSetting)!!.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Qualified because inside run the bare name adapter refers to the RecyclerView's own
            // property.
            adapter = this@MineFragment2.adapter
            addItemDecoration(DividerItemDecoration(this@MineFragment2))
        }

        // Item 点击事件
        adapter.onItemClick = MineItemClickHandler(this)

        // 点击登录
        val tvLogin = rootView.findViewById<TextView>(ViewIds.tvLogin)
        FileUtil.bindNavigation(tvLogin, LoginNavLambda.NAVIGATE_LOGIN)

        val ivArrow = rootView.findViewById<ImageView>(ViewIds.ivArrow)
        FileUtil.bindNavigation(ivArrow, LoginNavLambda.NAVIGATE_LOGIN_ALT)

        // 调试入口
        rootView.findViewById<TextView?>(ViewIds.debug_entry)?.apply {
            // 初始化调试模式状态
            if (ApiConfig.baseUrl.isNullOrEmpty()) {
                // An empty base URL is restored from the stored value, falling back to the
                // default, so with nothing stored the screen starts outside debug mode.
                ApiConfig.baseUrl = MmkvStore.getString(
                    "baseUrl",
                    "https://api.service.example/"
                )
            }

            // Any other host, for example one saved to the store earlier, turns the entry into a
            // warning on a translucent red background; the default host leaves it blank and
            // transparent.
            isDebugMode = ApiConfig.baseUrl != "https://api.service.example/"
            if (isDebugMode) {
                text = "注意,当前调试模式"
                setBackgroundColor(Color.parseColor("#44ff0000"))
            } else {
                text = ""
                setBackgroundColor(Color.TRANSPARENT)
            }

            setOnClickListener(DebugModeClickListener(this, this@MineFragment2))
        }
    }

    /**
     * User info is fetched once on first resume; later fetches come from the login-success event.
     */
    override fun onFirstResume() {
        // 刷新个人中心数据
        viewModel?.getUserInfo()
    }

    /**
     * The observers are bound to the fragment's lifecycle, so LiveData drops them when it is
     * destroyed.
     */
    override fun loadData() {
        // 监听 Mine / 用户信息状态
        viewModel?.mineInfo?.observe(
            this,
            Observer<MineInfoBean> { mineInfoBean ->
                // 加载设置列表
                adapter.setList(mineInfoBean.items as MutableList<MineSettingItem>)

                // 加载用户信息
                mineInfoBean.userInfo?.let {
                    // The header is recomputed only when userInfo is present; a bean without it
                    // updates the list and leaves the header alone.
                    updateLoginUi()
                    rootView.findViewById<RoundedImageView>(ViewIds.rivAvatar).let { avatarView ->
                        avatarView.run {
                            ImageLoader.loadImageWithResPlaceholder(
                                this@run,
                                it.avatarUrl,
                                DrawableRes.ic_default_avatar,
                                requireContext()
                            )
                        }
                    }
                    rootView.findViewById<TextView>(ViewIds.tvUserName)!!.let { userNameView ->
                        userNameView.run {
                            text = it.nickName
                        }
                    }
                }
            }
        )
        // A WeChat login success sends the same user-info request as onFirstResume.
        LiveEventBus.get(LiveDataBusEvent.login.WECHAT_LOGIN_SUCCESS, Boolean::class.java)
            .observe(
                this,
                Observer {
                    viewModel?.getUserInfo()
                }
            )

        // Quitting only redraws the header from UserSession.userId; nothing is fetched and the
        // settings list keeps its items.
        LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean::class.java).observe(
            this,
            Observer { updateLoginUi() }
        )
    }

    private fun updateLoginUi() {
        // An empty in-memory ID is reloaded from the stored login_userId, defaulting to empty, so
        // a previously stored ID still counts as logged in.
        if (UserSession.userId.isNullOrEmpty()) {
            UserSession.userId = MmkvStore.getString(
                "login_userId",
                ""
            )
        }
        // Logged in hides the prompt and arrow and shows the name; logged out does the reverse and
        // resets the avatar to the default image.
        val isLogin = UserSession.userId.isNotEmpty()
        if (isLogin) {
            FileUtil.setVisible(rootView.findViewById<TextView>(ViewIds.tvLogin), false)
            FileUtil.setVisible(rootView.findViewById<ImageView>(ViewIds.ivArrow), false)
            FileUtil.setVisible(rootView.findViewById<TextView>(ViewIds.tvUserName), true)
        } else {
            FileUtil.setVisible(rootView.findViewById<TextView>(ViewIds.tvLogin), true)
            FileUtil.setVisible(rootView.findViewById<ImageView>(ViewIds.ivArrow), true)
            FileUtil.setVisible(rootView.findViewById<TextView>(ViewIds.tvUserName), false)
            // 替换 avatar 为默认头像
            rootView.findViewById<RoundedImageView>(ViewIds.rivAvatar)!!.setImageResource(DrawableRes.ic_default_avatar)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
