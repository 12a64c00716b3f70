/*
 * Builds the mine screen as one mixed list in itemList, choosing each row's layout by its class
 * and, for Resource rows, by their type. initUserInfo drives the screen. It restores the user id
 * from MmkvStore when the session has none, sets isLoggedIn, fetches the user center and rebuilds
 * itemList. Resume and clearKeyword both trigger that reload. Nested ResourceItemBinder instances
 * bind the rows inside the banner, double banner and menu sections. The click handlers either
 * route to pages or show a toast.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.binding.common.CommonApplication
import app.util.Foreground
import app.base.mvvm.LoadMoreDispatcher
import app.base.mvvm.RequestExecutor
import app.base.mvvm.UiActionDispatcher
import app.layout.AutoLayout
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import d.a.a.a.net.NetworkManager
import d.a.a.a.net.ResponseCallback
import com.prilanor.android.ibase.user.UserSession
import app.util.MmkvStore
import app.util.Router
import app.util.ToastUtil
import com.prilanor.android.mine.R
import app.mine.api.MineApi
import app.mine.dialog2.MineBaseDialog
import com.prilanor.android.mine.ui.bean.Resource
import com.prilanor.android.mine.ui.bean.ResourceInfo
import com.prilanor.android.mine.ui.bean.Sign
import com.prilanor.android.mine.ui.bean.UserCenterBean
import com.prilanor.android.mine.ui.bean.UserInfoBean
import com.prilanor.android.mine.ui.bean.Wallet
import app.ui.decor.GridSpacingItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class MineViewModel : BaseListViewModel<LoadMoreDispatcher, RequestExecutor>() {
    @JvmField
    var userCenter = ObservableField<UserCenterBean>()
    @JvmField
    var userInfo = ObservableField<UserInfoBean>()
    /**
     * Set to true only when a user-center request fails before any user center has loaded, and
     * cleared on every success.
     */
    @JvmField
    var loadingState4 = ObservableBoolean(false)

    @JvmField
    var isLoggedIn: ObservableField<Boolean> = ObservableField(false)

    /**
     * Both decorations scale their raw spacing values through AutoLayout.scaleValue.
     * CommonApplication.instance must already be set when this view model is built, since the !!
     * throws otherwise.
     */
    @JvmField
    val topDecoration = GridSpacingItemDecoration(
        CommonApplication.instance!!.baseContext, AutoLayout.scaleValue(16), AutoLayout.scaleValue(16), R.color.color_trans
    )

    @JvmField
    val bottomDecoration = GridSpacingItemDecoration(
        CommonApplication.instance!!.baseContext, AutoLayout.scaleValue(0), AutoLayout.scaleValue(40), R.color.color_trans
    )

    /**
     * The three binders differ only in the item layout they set. Each one also binds the row
     * position and this view model.
     */
    @JvmField
    var bannerBinder: OnItemBind<ResourceInfo> = ResourceItemBinder(0, this)
    @JvmField
    var doubleBannerBinder: OnItemBind<ResourceInfo> = ResourceItemBinder(1, this)
    @JvmField
    var menuBinder: OnItemBind<ResourceInfo> = ResourceItemBinder(2, this)

    @JvmField
    var multiTypeAdapter: OnItemBindClass<Any> = OnItemBindClass<Any>().apply {
        map(UserInfoBean::class.java) { itemBinding, _, _ ->
            itemBinding.clearExtras()
            itemBinding.set(24, R.layout.view_mine_user)
            itemBinding.bindExtra(26, this@MineViewModel)
            // This is read when the row is bound, so it uses the latest loaded user center. Before
            // any load it falls back to a new Sign.
            itemBinding.bindExtra(17, userCenter.get()?.sign ?: Sign())
        }
        map(Wallet::class.java) { itemBinding, _, wallet ->
            itemBinding.clearExtras()
            itemBinding.set(1, R.layout.view_mine_account)
            itemBinding.bindExtra(26, this@MineViewModel)
            itemBinding.bindExtra(1, wallet)
        }

        map(Resource::class.java) { itemBinding, _, resource ->
            itemBinding.clearExtras()
            // Types 1 and 3 get banner layouts and 2 gets the menu layout. Any other value also
            // falls back to the menu layout.
            val layoutRes = when (resource.type) {
                1 -> R.layout.view_mine_banner
                2 -> R.layout.view_mine_menu
                3 -> R.layout.view_mine_double_banner
                else -> R.layout.view_mine_menu
            }
            itemBinding.set(12, layoutRes)
            itemBinding.bindExtra(26, this@MineViewModel)
        }
    }


    override fun createModel(): RequestExecutor {
        return MineBaseDialog()
    }

    override fun createEvent(): LoadMoreDispatcher {
        return LoadMoreDispatcher()
    }

    override fun clearKeyword() {
        keyword = ""
        initUserInfo()
    }

    /**
     * Falls back to the stored id when the session has none. With an id the user info page opens;
     * otherwise the login page opens.
     */
    fun navigateToUserPage() {
        if (UserSession.userId.isNullOrEmpty()) {
            UserSession.userId = MmkvStore.getString("login_userId", "")
        }
        startActivity(if (UserSession.userId.isNotEmpty()) "/my/userInfoActivity" else "/login/loginActivity")
    }

    /**
     * An alert with empty content shows nothing, and a link opens its content from the foreground
     * activity. Any other action type is ignored.
     */
    fun handleResourceAction(res: ResourceInfo) {
        when (res.actionType) {
            "alert" ->
                if (res.content.isNotEmpty()) ToastUtil.instance.showToast(res.content)

            "link" -> // 跳转链接
                Router.navigateUrl(Foreground.getInstance().topActivity, res.content)
        }
    }

    override fun initModel() {
        super.initModel()
    }

    override fun onResumeX() {
        super.onResumeX()
        initUserInfo()
    }

    /**
     * type picks the layout in onItemBind: 0 is the banner, 1 the double banner and 2 the menu
     * item. Any other value throws on the first bind.
     */
    class ResourceItemBinder<T>(private val type: Int, private val owner: MineViewModel): OnItemBind<T> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: T) {
            when(type) {
                0 -> {
                    itemBinding.clearExtras()
                    itemBinding.set(12, R.layout.item_mine_banner)
                    itemBinding.bindExtra(14, position)
                    itemBinding.bindExtra(26, owner)
                }
                1 -> {
                    itemBinding.clearExtras()
                    itemBinding.set(12, R.layout.item_mine_double_banner)
                    itemBinding.bindExtra(14, position)
                    itemBinding.bindExtra(26, owner)
                }
                2 -> {
                    itemBinding.clearExtras()
                    itemBinding.set(12, R.layout.item_mine_menu)
                    itemBinding.bindExtra(14, position)
                    itemBinding.bindExtra(26, owner)
                }
                else -> throw NullPointerException()
            }

        }

    }


    /**
     * isLoggedIn is set before the request starts, from the session id or the stored one, so it is
     * updated even when the call fails.
     */
    fun initUserInfo(): Job {
        return viewModelScope.launch {
            with(isLoggedIn) {
                if (UserSession.userId.isNullOrEmpty()) {
                    UserSession.userId = MmkvStore.getString("login_userId", "")
                }
                set(UserSession.userId.isNotEmpty())
            }
            val result = NetworkManager.getInstance().createService(MineApi::class.java)
                .getUserCenter()
            executeWithCallbacks(
                result,
                callback = object : ResponseCallback<UserCenterBean> {
                    override fun onSuccess(bean: UserCenterBean?) {
                        loadingState4.set(false)
                        // Rows are rebuilt from scratch in a fixed order: user info, then the
                        // wallet only when showFlag is 1, then all resources. For example, a bean
                        // with no user info and a hidden wallet leaves only the resources.
                        itemList.removeAll()
                        userCenter.set(bean)
                        userInfo.set(bean?.userInfo)
                        if (bean?.userInfo != null) {
                            itemList.insertItem(userCenter.get()?.userInfo)
                        }
                        if (bean?.wallet != null && bean != null) {
                            if (bean.wallet?.showFlag == 1) { // 可以展示则展示"我的账户"
                                itemList.insertItem(bean.wallet)
                            }
                        }
                        if (userCenter.get()?.resources?.isNotEmpty() == true) {
                            val items = ObservableArrayList<Resource>()
                            // The resources are copied into a new observable list so they enter
                            // itemList as one inserted block.
                            items.addAll(userCenter.get()?.resources ?: emptyList())
                            itemList.insertList(items)
                        }
                        // Avatar and name are copied into UserSession only when user info is
                        // present; otherwise the earlier values stay.
                        bean?.userInfo?.let {
                            UserSession.userAvatar = it.returnAvatarUrl()
                            UserSession.userName = it.returnName()
                        }
                        finishRefresh(false)
                    }

                    override fun onError(code: Int, msg: String?) {
                        // Content loaded earlier stays after a failed refresh, because only a
                        // failure with no user center loaded sets loadingState4. The toast falls
                        // back to the net_fail string when msg is null or empty.
                        if (userCenter.get() == null) {
                            loadingState4.set(true)
                        }
                        ToastUtil.instance.showToast(if (!TextUtils.isEmpty(msg)) msg else CommonApplication.instance!!.getString(R.string.net_fail))
                        finishRefresh(false)
                    }
                }
            )
        }
    }
}
