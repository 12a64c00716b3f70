/*
 * Binds the user-info detail layout to a UserInfoDetailViewModel and a Context. Setters and
 * observable changes OR bits into mDirtyFlags and call requestRebind. executeBindings then takes a
 * snapshot of the flags and clears them. It reads the hasAuthDouyin, hasPhone and userInfo
 * observables, derives texts and visibilities, and applies only the parts whose bits are set.
 * Sizes and click listeners are set only on a full invalidation, and the included action bar is
 * rebound last. Each click goes through a ClickListener carrying a sourceId into onClick2, which
 * opens a dialog, a route or an agreement page.
 */
package app.mine.databinding

import android.app.Activity
import android.content.Context
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.databinding.LayoutActionBarBinding
import app.dialog.CommonDialogFragment
import app.layout.AutoLayout
import d.a.a.a.net.ApiConfig
import app.util.Foreground
import app.util.MmkvStore
import app.util.Router
import app.databinding3.ImageLoader as BindingExt
import app.mine.DrawableRes
import app.mine.listener2.ClickListener as OnClickListener
import app.mine.dialog.BindPhoneDialogFragment
import app.mine.ui.viewmodel.QuitConfirmListener
import com.prilanor.android.common.bean.UrlList
import com.prilanor.android.mine.ui.bean.UserInfoBean
import com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel

/**
 * The 3 passed up is the number of tracked observables, matching local ids 0 to 2 in
 * onFieldChange. The five array slots passed up fill the superclass view fields.
 */
class UserInfoDetailBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : UserInfoDetailBinding(
    bindingComponent,
    root,
    3,
    bindings[10] as TextView,
    bindings[25] as View,
    bindings[28] as SwitchCompat,
    bindings[27] as TextView,
    bindings[26] as TextView
), OnClickListener.ClickCallback {

    /**
     * mapBindings fills a 29-slot array from the root. Slot 24 is the included action bar, and
     * slots 25 to 28 come from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds)
    )

    /**
     * Bits: 1 hasAuthDouyin, 2 hasPhone, 4 userInfo, 8 context, 0x10 viewModel, 0x20 full
     * invalidation. Bits 0x100 and above are only set on the local copy inside executeBindings.
     */
    var mDirtyFlags: Long = -1L

    val scrollView: NestedScrollView

    val contentLayout: LinearLayout

    /**
     * This included binding follows this binding's invalidation, pending state and lifecycle
     * owner.
     */
    val actionBarBinding: LayoutActionBarBinding

    /**
     * Its visibility comes from phoneArrowVisibility: visible only when hasPhone is true.
     */
    val avatarImage: ImageView

    val avatarDivider: View

    val accountRow: ConstraintLayout

    /**
     * Its visibility comes from authTipVisibility: gone when hasAuthDouyin is true.
     */
    val accountTitle: TextView

    /**
     * Shows authText: either the formatted authorized count or the fixed prompt.
     */
    val accountValue: TextView

    val accountDivider: View

    val phoneTitle: TextView

    val phoneDivider: View

    val phoneRow: LinearLayout

    val douyinRow: ConstraintLayout

    val douyinTitle: TextView

    val douyinDivider2: View

    val privacyTitle: TextView

    val agreementTitle: TextView

    /**
     * Loaded from userInfo's avatar URL whenever bit 4, 0x10 or 0x20 is dirty.
     */
    val userAvatar: ImageView

    val nameDivider: View

    val nameRow: ConstraintLayout

    /**
     * Shows userInfo's name, or null when the bean is missing.
     */
    val nameValue: TextView

    val bottomDivider: View

    val logoutRow: ConstraintLayout

    /**
     * Its visibility comes from bindTipVisibility: visible only when hasPhone is false.
     */
    val logoutTitle: TextView

    // Listener
    val onPrivacyClick: View.OnClickListener

    /**
     * Attached to privacyTitle.
     */
    val onAgreementClick: View.OnClickListener

    /**
     * Attached to accountRow.
     */
    val onDouyinClick: View.OnClickListener

    /**
     * Attached to phoneTitle.
     */
    val onPhoneClick: View.OnClickListener

    /**
     * Attached to agreementTitle.
     */
    val onLogoutClick: View.OnClickListener

    /**
     * Attached to douyinTitle.
     */
    val onPushClick: View.OnClickListener

    init {
        // Each setTag(null) removes the layout tag that mapBindings used to find the view.
        this.tvPhone.setTag(null)
        this.scrollView = bindings[0] as NestedScrollView
        this.scrollView.setTag(null)
        this.contentLayout = bindings[1] as LinearLayout
        this.contentLayout.setTag(null)
        this.actionBarBinding = bindings[24] as LayoutActionBarBinding
        // Registers the action bar as a child binding so it is rebound together with this one.
        setContainedBinding(this.actionBarBinding)
        this.avatarImage = bindings[11] as ImageView
        this.avatarImage.setTag(null)
        this.avatarDivider = bindings[12] as View
        this.avatarDivider.setTag(null)
        this.accountRow = bindings[13] as ConstraintLayout
        this.accountRow.setTag(null)
        this.accountTitle = bindings[14] as TextView
        this.accountTitle.setTag(null)
        this.accountValue = bindings[15] as TextView
        this.accountValue.setTag(null)
        this.accountDivider = bindings[16] as View
        this.accountDivider.setTag(null)
        this.phoneTitle = bindings[17] as TextView
        this.phoneTitle.setTag(null)
        this.phoneDivider = bindings[18] as View
        this.phoneDivider.setTag(null)
        this.phoneRow = bindings[19] as LinearLayout
        this.phoneRow.setTag(null)
        this.douyinRow = bindings[2] as ConstraintLayout
        this.douyinRow.setTag(null)
        this.douyinTitle = bindings[20] as TextView
        this.douyinTitle.setTag(null)
        this.douyinDivider2 = bindings[21] as View
        this.douyinDivider2.setTag(null)
        this.privacyTitle = bindings[22] as TextView
        this.privacyTitle.setTag(null)
        this.agreementTitle = bindings[23] as TextView
        this.agreementTitle.setTag(null)
        this.userAvatar = bindings[3] as ImageView
        this.userAvatar.setTag(null)
        this.nameDivider = bindings[4] as View
        this.nameDivider.setTag(null)
        this.nameRow = bindings[5] as ConstraintLayout
        this.nameRow.setTag(null)
        this.nameValue = bindings[6] as TextView
        this.nameValue.setTag(null)
        this.bottomDivider = bindings[7] as View
        this.bottomDivider.setTag(null)
        this.logoutRow = bindings[8] as ConstraintLayout
        this.logoutRow.setTag(null)
        this.logoutTitle = bindings[9] as TextView
        this.logoutTitle.setTag(null)
        // Links the root view to this binding so it can be looked up from the view.
        setRootTag(root)
        // The second argument is the sourceId checked in onClick2: 1 shows the
        // bind-phone dialog, 2 and 3 navigate, 4 and 5 open agreement pages, 6 asks for quit
        // confirmation.
        onPrivacyClick = OnClickListener(this, 1)
        onAgreementClick = OnClickListener(this, 5)
        onDouyinClick = OnClickListener(this, 2)
        onPhoneClick = OnClickListener(this, 3)
        onLogoutClick = OnClickListener(this, 6)
        onPushClick = OnClickListener(this, 4)
        // Must run after the listener fields are assigned, because the first pass (bit 0x20)
        // attaches them to the views.
        invalidateAll()
    }

    /**
     * The lock covers only the flag read; the action bar's pending state is checked outside it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (actionBarBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing. 0x20 is included in every mask tested in
            // executeBindings (0x3f, 0x3d, 0x36, 0x34, 0x32, 0x31), so a full pass results.
            mDirtyFlags = 32L
        }
        actionBarBinding.invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        actionBarBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * The local ids match the updateRegistration slots: 0 hasAuthDouyin, 1 hasPhone, 2 userInfo.
     * Returning true asks for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelHasAuthDouyin(fieldId)
            }
            1 -> {
                return onChangeViewModelHasPhone(fieldId)
            }
            2 -> {
                return onChangeViewModelUserInfo(fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the whole observable, marks bit 2. Any other field id is
     * ignored.
     */
    fun onChangeViewModelHasPhone(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 1 for a whole-value change of hasAuthDouyin.
     */
    fun onChangeViewModelHasAuthDouyin(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 4 for a whole-value change of userInfo.
     */
    fun onChangeViewModelUserInfo(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    // binding methods
    override fun executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val context = mContext
        val viewModel = mViewModel
        val hasAuthDouyin: Boolean
        val authTipVisibility: Int
        val hasPhone: Boolean
        val phoneArrowVisibility: Int
        var userInfoField: ObservableField<UserInfoBean>?
        var userInfo: UserInfoBean?
        var bindTipVisibility: Int
        val userName: String?
        val avatarUrl: String?

        if ((dirtyFlags and 0x3fL) != 0L) {
            // bindTipVisibility starts as GONE (8) and becomes VISIBLE (0) when hasPhone is false
            // or the phone branch is skipped.
            bindTipVisibility = 8
            // 0x3d = 1|4|8|0x10|0x20. The auth text also needs the context's format string and
            // userInfo's count, so those bits count too.
            val authDirty = dirtyFlags and 0x3dL
            if (authDirty != 0L) {
                val hasAuthDouyinField = viewModel?.hasAuthDouyin
                // Re-subscribes slot 0 to the current view model's field and drops the old one. A
                // null view model unsubscribes.
                updateRegistration(0, hasAuthDouyinField)
                hasAuthDouyin = hasAuthDouyinField?.get() ?: false
                if (authDirty != 0L) {
                    // 0x200 marks the authorized case, which later needs the format string and
                    // userInfo's count.
                    dirtyFlags = if (hasAuthDouyin) dirtyFlags or 0x200L else dirtyFlags or 0x100L
                }
                if ((dirtyFlags and 0x31L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasAuthDouyin) 0x8000L else 0x4000L)
                }
                // Example: dirty bit 1 with hasAuthDouyin true gives 8 (accountTitle gone); with
                // false it gives 0.
                authTipVisibility = if ((dirtyFlags and 0x31L) != 0L && hasAuthDouyin) 8 else 0
            } else {
                hasAuthDouyin = false
                authTipVisibility = 0
            }
            // 0x36 = 2|4|0x10|0x20, because the phone text also depends on userInfo.
            if ((dirtyFlags and 0x36L) != 0L) {
                val hasPhoneField = viewModel?.hasPhone
                updateRegistration(1, hasPhoneField)
                hasPhone = hasPhoneField?.get() ?: false
                if ((dirtyFlags and 0x32L) != 0L) {
                    dirtyFlags = if (hasPhone) {
                        dirtyFlags or 0x80L or 0x2000L
                    } else {
                        dirtyFlags or 0x40L or 0x1000L
                    }
                }
                if ((dirtyFlags and 0x36L) != 0L) {
                    // 0x800 marks that the phone text must come from userInfo.returnPhone().
                    dirtyFlags = if (hasPhone) dirtyFlags or 0x800L else dirtyFlags or 0x400L
                }
                if ((dirtyFlags and 0x32L) != 0L) {
                    // Example: hasPhone true leaves avatarImage visible and logoutTitle gone.
                    // hasPhone false hides avatarImage and shows logoutTitle.
                    phoneArrowVisibility = if (hasPhone) 0 else 8
                    if (!hasPhone) {
                        bindTipVisibility = 0
                    }
                } else {
                    // Reached when only userInfo changed. These values are not applied, because
                    // setting visibilities requires mask 0x32.
                    phoneArrowVisibility = 0
                    bindTipVisibility = 0
                }
            } else {
                hasPhone = false
                phoneArrowVisibility = 0
                bindTipVisibility = 0
            }
            // 0x34 = 4|0x10|0x20. The name and avatar are re-read only then.
            if ((dirtyFlags and 0x34L) != 0L) {
                userInfoField = viewModel?.userInfo
                updateRegistration(2, userInfoField)
                userInfo = userInfoField?.get()
                // A null bean yields a null name and avatar URL, and both are still applied.
                if (userInfo != null) {
                    userName = userInfo.returnName()
                    avatarUrl = userInfo.returnAvatarUrl()
                } else {
                    userName = null
                    avatarUrl = null
                }
            } else {
                userInfo = null
                userInfoField = null
                userName = null
                avatarUrl = null
            }
        } else {
            hasAuthDouyin = false
            authTipVisibility = 0
            hasPhone = false
            phoneArrowVisibility = 0
            userInfo = null
            userInfoField = null
            bindTipVisibility = 0
            userName = null
            avatarUrl = null
        }

        // 0x200 can only be present if hasAuthDouyin was true in the branch above.
        val authorizedFlag = dirtyFlags and 0x200L
        val countFormat: String?
        if (authorizedFlag != 0L) {
            val countFormatRes = com.lorlavel.android.R.string.oauth_douyin_account_count_format
            // A Context must be set before an authorized state is bound, since the format string
            // is dereferenced with !! below.
            countFormat = context?.getString(countFormatRes)
        } else {
            countFormat = null
        }
        var authText: String?
        var phoneText: String?
        if ((dirtyFlags and 0xa00L) != 0L) {
            if (viewModel != null) {
                userInfoField = viewModel.userInfo
            }
            updateRegistration(2, userInfoField)
            if (userInfoField != null) {
                userInfo = userInfoField.get()
            }
            authText = if (authorizedFlag != 0L) {
                // Example: a count of 3 fills the format; a missing bean or count formats 0.
                String.format(countFormat!!, userInfo?.authDouyinCount ?: 0)
            } else {
                null
            }
            phoneText = if ((dirtyFlags and 0x800L) != 0L && userInfo != null) {
                userInfo.returnPhone()
            } else {
                null
            }
        } else {
            authText = null
            phoneText = null
        }
        // A false hasAuthDouyin replaces any formatted text with the fixed prompt.
        val authTextDirty = dirtyFlags and 0x3dL
        if (authTextDirty != 0L) {
            if (!hasAuthDouyin) {
                authText = "立即授权"
            }
        } else {
            // When the mask is clear the value is unused, since setText below is guarded by the
            // same mask.
            authText = null
        }
        val phoneTextDirty = dirtyFlags and 0x36L
        // As with authText, a false hasPhone replaces the bean's phone with the fixed prompt.
        if (phoneTextDirty != 0L) {
            if (!hasPhone) {
                phoneText = "立即绑定"
            }
        } else {
            phoneText = null
        }

        // Runs only when 0x20 is dirty, after construction or invalidateAll. Later passes keep
        // these sizes and listeners.
        if ((dirtyFlags and 0x20L) != 0L) {
            AutoLayout.setTextSize2(this.tvPhone, 28)
            AutoLayout.setViewHeight(actionBarBinding.root, 88)
            AutoLayout.setViewSize(avatarImage, 16, 20)
            AutoLayout.setViewHeight(avatarDivider, 1)
            BindingExt.setThrottledClickListener(accountRow, onDouyinClick)
            AutoLayout.setPaddingLeft(accountRow, 24)
            AutoLayout.setPaddingRight(accountRow, 24)
            AutoLayout.setViewHeight(accountRow, 128)
            AutoLayout.setTextSize2(accountTitle, 24)
            AutoLayout.setTextSize2(accountValue, 28)
            AutoLayout.setViewHeight(accountDivider, 1)
            AutoLayout.setPaddingLeft(phoneTitle, 24)
            AutoLayout.setPaddingRight(phoneTitle, 24)
            AutoLayout.setViewHeight(phoneTitle, 128)
            BindingExt.setThrottledClickListener(phoneTitle, onPhoneClick)
            AutoLayout.setViewHeight(phoneDivider, 1)
            AutoLayout.setViewHeight(phoneRow, 128)
            AutoLayout.setPaddingLeft(phoneRow, 24)
            AutoLayout.setPaddingRight(phoneRow, 24)
            AutoLayout.setPaddingLeft(douyinRow, 24)
            AutoLayout.setPaddingRight(douyinRow, 24)
            AutoLayout.setViewHeight(douyinRow, 128)
            AutoLayout.setMarginTop(douyinTitle, 16)
            AutoLayout.setPaddingLeft(douyinTitle, 24)
            AutoLayout.setPaddingRight(douyinTitle, 24)
            AutoLayout.setViewHeight(douyinTitle, 128)
            BindingExt.setThrottledClickListener(douyinTitle, onPushClick)
            AutoLayout.setViewHeight(douyinDivider2, 1)
            AutoLayout.setPaddingLeft(privacyTitle, 24)
            AutoLayout.setPaddingRight(privacyTitle, 24)
            AutoLayout.setViewHeight(privacyTitle, 128)
            BindingExt.setThrottledClickListener(privacyTitle, onAgreementClick)
            AutoLayout.setMarginTop(agreementTitle, 16)
            AutoLayout.setPaddingLeft(agreementTitle, 24)
            AutoLayout.setPaddingRight(agreementTitle, 24)
            AutoLayout.setViewHeight(agreementTitle, 128)
            // agreementTitle gets sourceId 6, so tapping it asks for quit confirmation.
            BindingExt.setThrottledClickListener(agreementTitle, onLogoutClick)
            AutoLayout.setViewSize(userAvatar, 104, 104)
            AutoLayout.setViewHeight(nameDivider, 1)
            AutoLayout.setPaddingLeft(nameRow, 24)
            AutoLayout.setPaddingRight(nameRow, 24)
            AutoLayout.setViewHeight(nameRow, 128)
            AutoLayout.setTextSize2(nameValue, 28)
            AutoLayout.setViewHeight(bottomDivider, 1)
            // logoutRow gets sourceId 1, so tapping it opens the bind-phone dialog.
            BindingExt.setThrottledClickListener(logoutRow, onPrivacyClick)
            AutoLayout.setPaddingLeft(logoutRow, 24)
            AutoLayout.setPaddingRight(logoutRow, 24)
            AutoLayout.setViewHeight(logoutRow, 128)
            AutoLayout.setTextSize2(logoutTitle, 24)
        }
        if (phoneTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvPhone, phoneText)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            // Both visibilities come from hasPhone and are set together under 0x32.
            avatarImage.setVisibility(phoneArrowVisibility)
            logoutTitle.setVisibility(bindTipVisibility)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            accountTitle.setVisibility(authTipVisibility)
        }
        if (authTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.accountValue, authText)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            val view = this.userAvatar
            BindingExt.loadImageSizedDp(view, avatarUrl, 52, 5, getDrawableFromResource(view, DrawableRes.place_img_circle))
            TextViewBindingAdapter.setText(this.nameValue, userName)
        }
        // The action bar's pending bindings run after this binding's own views are set.
        executeBindingsOn(actionBarBinding)
    }

    /**
     * Bit 0x10 is inside every observable mask, so a new view model re-reads and re-registers all
     * three fields.
     */
    fun setViewModel(viewModel: UserInfoDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        // 26 is the same variable id that setVariable routes here.
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    fun setContext(context: Context?) {
        this.mContext = context
        synchronized(this) {
            // Bit 8 appears only in mask 0x3d, where the count format string is read.
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Only ids 3 (context) and 26 (viewModel) are accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (3 == variableId) {
            setContext(variable as Context?)
        } else if (26 == variableId) {
            setViewModel(variable as UserInfoDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Every branch first requires mViewModel to be non-null and does nothing otherwise.
     */
    override fun onClick2(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                // viewModel != null
                val viewModelLoginClick = mViewModel != null
                if (viewModelLoginClick) {
                    // Assumes the top activity is an AppCompatActivity; the cast throws otherwise.
                    BindPhoneDialogFragment().show((Foreground.getInstance().topActivity as AppCompatActivity).supportFragmentManager, "")
                }
            }
            2 -> {
                // viewModel != null
                val viewModelDouyinLoginClick = mViewModel != null
                val douyinLogin0 = viewModelDouyinLoginClick
                if (douyinLogin0) {
                    Router.navigate("/myDouyin/index")
                }
            }
            3 -> {
                // viewModel != null
                val viewModelDouyinPushClick = mViewModel != null
                val douyinPush0 = viewModelDouyinPushClick
                if (douyinPush0) {
                    Router.navigate("/my/pushActivity")
                }
            }
            4 -> {
                // viewModel != null
                val viewModelResetPhoneClick = mViewModel != null
                val resetPhone0 = viewModelResetPhoneClick
                if (resetPhone0) {
                    // The cached UrlList under "init_url" is preferred; a null list or URL falls
                    // back to the base address below.
                    val urlList = MmkvStore.getObject("init_url", UrlList::class.java)
                    val activity: Activity = Foreground.getInstance().topActivity
                    // 未下发协议地址时使用 H5 基础地址拼接
                    val protocolUrl = urlList?.protocolUrl ?: run {
                        // An empty base is refilled from MMKV and stored back into ApiConfig, so
                        // later calls reuse it. No slash is inserted, so the stored base must end
                        // with one.
                        if (ApiConfig.baseH5Url.isNullOrEmpty()) {
                            ApiConfig.baseH5Url = MmkvStore.getString("baseH5Url", "https://h5.example/")
                        }
                        StringBuilder().append(ApiConfig.baseH5Url).append("portal/user-agreement").toString()
                    }
                    Router.navigateUrl(activity, protocolUrl)
                }
            }
            5 -> {
                // viewModel != null
                val viewModelPrivacyProtocolClick = mViewModel != null
                val privacyProtocol0 = viewModelPrivacyProtocolClick
                if (privacyProtocol0) {
                    // Same fallback as branch 4, but for the privacy path.
                    val urlList = MmkvStore.getObject("init_url", UrlList::class.java)
                    val activity: Activity = Foreground.getInstance().topActivity
                    // 未下发隐私协议地址时使用 H5 基础地址拼接
                    val privacyUrl = urlList?.privacyUrl ?: run {
                        if (ApiConfig.baseH5Url.isNullOrEmpty()) {
                            ApiConfig.baseH5Url = MmkvStore.getString("baseH5Url", "https://h5.example/")
                        }
                        StringBuilder().append(ApiConfig.baseH5Url).append("portal/privacy-agreement").toString()
                    }
                    Router.navigateUrl(activity, privacyUrl)
                }
            }
            6 -> {
                // viewModel != null
                val viewModel = mViewModel
                if (viewModel != null) {
                    val activity = Foreground.getInstance().topActivity
                    val dialog = CommonDialogFragment()
                    dialog.title = "确认退出？"
                    dialog.layoutType = 2
                    dialog.cancelText = "取消"
                    dialog.cancelClickListener = null
                    // The confirm button carries this view model through QuitConfirmListener;
                    // cancel has no listener.
                    val confirmListener = QuitConfirmListener(viewModel)
                    dialog.okText = "确定"
                    dialog.okClickListener = confirmListener
                    // The dialog is shown only for a non-null AppCompatActivity; otherwise the
                    // attempt is only logged.
                    if (BindingExt.isNull(activity)) {
                        Log.e("CommonDialogFragment", "activity为空")
                    } else {
                        Log.i("Builder", CommonDialogFragment::class.java.simpleName)
                        if (activity is AppCompatActivity) {
                            dialog.show(activity.supportFragmentManager, CommonDialogFragment::class.java.simpleName)
                        } else {
                            Log.e("CommonDialogFragment", "activity格式不正确")
                        }
                    }
                }
            }
        }

    }

    companion object {
        /**
         * 29 slots match the mapBindings count in the secondary constructor.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(29)

        private val sViewsWithIds: SparseIntArray

        init {
            // layout_action_bar is included inside slot 1 (contentLayout) and stored at slot 24.
            sIncludes.setIncludes(1,
                    arrayOf("layout_action_bar"),
                    intArrayOf(24),
                    intArrayOf(com.lorlavel.android.R.layout.layout_action_bar))
            sViewsWithIds = SparseIntArray()
            // These views get slots 25 to 28, which the constructor passes to the superclass.
            sViewsWithIds.put(app.binding.ViewIds.ll_status_bar, 25)
            sViewsWithIds.put(app.binding.ViewIds.tv_bind_phone_text, 26)
            sViewsWithIds.put(app.binding.ViewIds.tv_bind_douyin_text, 27)
            sViewsWithIds.put(app.binding.ViewIds.switch_view, 28)
        }
    }
}
