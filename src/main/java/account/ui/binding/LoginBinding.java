/*
 * Binds the login screen to a LoginVm. The constructor passes layout views up to
 * AbstractLoginBinding and creates five position-numbered click listeners. executeBindings
 * attaches those listeners and shows the agree icon as selected or not, based on loginVm.checked.
 * Clicks land in onItemClick, which toggles agreement, opens the protocol or privacy page, or runs
 * the WeChat login checks. Changes to the view model, its checked field or the action bar set bits
 * in dirtyFlags under a lock, and the next executeBindings pass snapshots and clears them.
 */
package account.ui.binding;

import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prilanor.android.account.login.LoginVm;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.account.binder.DrawableIds;
import app.ui.click.PositionClickListener;
import app.databinding3.ImageLoader;
import app.binding.common.CommonApplication;
import app.databinding.LayoutActionBarBinding;
import app.layout.AutoLayout;
import app.util.Router;
import app.util.ToastUtil;
import kotlin.jvm.internal.Intrinsics;
import app.common.task.UrlConfig;
import app.share.WeChatShare;

import androidx.databinding.ObservableField;

public class LoginBinding extends AbstractLoginBinding implements PositionClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener agreeIconListener;
    public final View.OnClickListener loginListener;
    public final View.OnClickListener privacyListener;
    public final View.OnClickListener protocolListener;
    public final View.OnClickListener wechatListener;

    static {
        // Twelve binding slots: the action bar layout is included at slot 10 within the root at
        // index 0. Slot 11 is the view found by the ll_status_bar id.
        ViewDataBinding.IncludedLayouts gVar = new ViewDataBinding.IncludedLayouts(12);
        includes = gVar;
        gVar.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{10}, new int[]{com.lorlavel.android.R.layout.layout_action_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(app.binding.ViewIds.ll_status_bar, 11);
    }

    public LoginBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includes, sViewsWithIds));
    }

    // objArr holds the views found in the layout, indexed by their binding position
    private LoginBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the count of observable local fields, ids 0 and 1. Slots reach fields by
        // argument position: slot 2 becomes statusBarView, 4 titleView, 3 backIcon, 1 logoIcon, 5
        // agreeIcon, and 6 to 9 the privacy, protocol, subtitle and hint texts.
        super(dataBindingComponent, view, 2, (LayoutActionBarBinding) objArr[10], (View) objArr[11], (View) objArr[2], (TextView) objArr[4], (ImageView) objArr[3], (ImageView) objArr[1], (ImageView) objArr[5], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[9]);
        this.statusBarView.setTag(null);
        this.titleView.setTag(null);
        this.backIcon.setTag(null);
        this.logoIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.agreeIcon.setTag(null);
        this.privacyText.setTag(null);
        this.protocolText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        // Tagging the root with this binding lets the data binding library return this instance
        // for the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each position selects a branch of onItemClick: 1 is WeChat login, 2 and 3 toggle
        // agreement, 4 opens the protocol page and 5 the privacy page. Which view gets which
        // listener is set in executeBindings.
        this.privacyListener = new PositionClickListener(this, 5);
        this.loginListener = new PositionClickListener(this, 3);
        this.protocolListener = new PositionClickListener(this, 4);
        this.agreeIconListener = new PositionClickListener(this, 2);
        this.wechatListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Position 1 is attached to statusBarView. It runs three checks in order (agreement,
        // network, WeChat installed), each ending in a toast on failure; only when all pass is the
        // auth request sent.
        if (i == 1) {
            LoginVm loginVm = this.loginVm;
            if (loginVm != null) {
                // Only an explicit FALSE blocks; a null checked value passes this check.
                if (Intrinsics.areEqual((Boolean) loginVm.checked.get(), Boolean.FALSE)) {
                    ToastUtil.Companion.getInstance().showToast("请先阅读并同意协议");
                    return;
                }
                // enabled is set before the network and install checks, so it stays TRUE even when
                // a later check shows a toast and no request is sent.
                loginVm.enabled.set(Boolean.TRUE);
                ConnectivityManager connectivityManager = null;
                // Any failure getting the service leaves connectivityManager null, which the next
                // lines treat as offline.
                try {
                    CommonApplication commonApplication = CommonApplication.instance;
                    Intrinsics.checkNotNull(commonApplication);
                    connectivityManager = (ConnectivityManager) commonApplication.getSystemService("connectivity");
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // A null manager or no active network leaves z2 false, which leads to the offline
                // toast.
                NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
                boolean z2 = false;
                if (networkInfo != null) {
                    if (networkInfo.isConnected()) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                }
                if (!z2) {
                    ToastUtil toastUtil = ToastUtil.Companion.getInstance();
                    toastUtil.showToast("你的网络不太顺畅");
                } else {
                    CommonApplication commonApplication2 = CommonApplication.instance;
                    Intrinsics.checkNotNull(commonApplication2);
                    if (!WeChatShare.isWeChatInstalled(commonApplication2)) {
                        ToastUtil.Companion.getInstance().showToast("您没有安装微信");
                    } else {
                        // The WeChat SDK request asks for the snsapi_userinfo scope. The state
                        // string comes back with the response, so the reply can be matched to this
                        // login.
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wx_state_login";
                        WeChatShare.getApi().sendReq(req);
                    }
                }
            }
        } else if (i != 2) {
            // Positions 2 (agreeIcon) and 3 (privacyText) both toggle the agreement flag, and 4
            // and 5 open web pages. Each does nothing without a view model.
            if (i != 3) {
                if (i != 4) {
                    // Position 5 (hintText) opens the privacy URL and 4 (protocolText) the
                    // protocol URL. Both use the web view route with isAddSystemParams set to
                    // true.
                    if (i == 5 && this.loginVm != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", UrlConfig.getUrlList().getPrivacyUrl());
                        bundle.putString("isAddSystemParams", "true");
                        Router.navigate("/web/webviewActivity", bundle);
                    }
                } else if (this.loginVm != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("url", UrlConfig.getUrlList().getProtocolUrl());
                    bundle2.putString("isAddSystemParams", "true");
                    Router.navigate("/web/webviewActivity", bundle2);
                }
            } else {
                LoginVm loginVm2 = this.loginVm;
                if (loginVm2 != null) {
                    loginVm2.toggleChecked();
                }
            }
        } else {
            LoginVm loginVm3 = this.loginVm;
            if (loginVm3 != null) {
                loginVm3.toggleChecked();
            }
        }
    }

    @Override
    public void executeBindings() {
        long j;
        // Taking and zeroing the flags under the lock lets changes made during this pass set fresh
        // bits for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginVm loginVm = this.loginVm;
        Drawable drawable = null;
        // Bits: 1 action bar, 2 agreement flag, 4 view model, 8 full rebind
        if ((j & 14) != 0) {
            ObservableField<Boolean> observableField;
            ImageView imageView;
            int i;
            if (loginVm != null) {
                observableField = loginVm.checked;
            } else {
                observableField = null;
            }
            // Local id 1 follows the current model's checked field; its changes return through
            // onFieldChange(1, ...), and a null field drops the old registration.
            updateRegistration(1, observableField);
            // Unboxing turns a missing view model or a null value into false, so both cases show
            // the unselected icon.
            boolean isChecked = ViewDataBinding.safeUnbox(observableField != null ? (Boolean) observableField.get() : null);
            // Bits 32 and 16 record the chosen branch only in the local copy j; nothing later in
            // this method tests them.
            if ((j & 14) != 0) {
                if (isChecked) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            if (isChecked) {
                imageView = this.agreeIcon;
                i = DrawableIds.login_select_icon;
            } else {
                imageView = this.agreeIcon;
                i = DrawableIds.login_select_icon_no;
            }
            drawable = ViewDataBinding.getDrawableFromResource(imageView, i);
        }
        // Full rebind only: sets sizes and margins and attaches listeners. WeChat login goes on
        // statusBarView and agreement on agreeIcon through setThrottledClickListener with 1200 and
        // 1; the rest use setDebouncedClickListener.
        if ((8 & j) != 0) {
            AutoLayout.setMarginTop(this.statusBarView, 88);
            ImageLoader.setThrottledClickListener(this.statusBarView, this.wechatListener, 1200);
            AutoLayout.setViewSize(this.statusBarView, 528, 88);
            AutoLayout.setTextSize2(this.titleView, 32);
            AutoLayout.setMarginLeft(this.titleView, 22);
            AutoLayout.setViewSize(this.backIcon, 48, 48);
            AutoLayout.setMarginTop(this.logoIcon, 224);
            AutoLayout.setViewSize(this.logoIcon, 160, 160);
            AutoLayout.setMarginTop(this.agreeIcon, 32);
            ImageLoader.setThrottledClickListener((View) this.agreeIcon, this.agreeIconListener, 1);
            AutoLayout.setViewSize(this.agreeIcon, 48, 48);
            ImageLoader.setDebouncedClickListener(this.privacyText, this.loginListener);
            AutoLayout.setTextSize2(this.privacyText, 24);
            ImageLoader.setDebouncedClickListener(this.protocolText, this.protocolListener);
            AutoLayout.setTextSize2(this.protocolText, 24);
            AutoLayout.setTextSize2(this.subtitleText, 24);
            ImageLoader.setDebouncedClickListener(this.hintText, this.privacyListener);
            AutoLayout.setTextSize2(this.hintText, 24);
        }
        if ((j & 14) != 0) {
            // The drawable is always computed above under this same mask, so when this line runs
            // it shows the current agreement state.
            this.agreeIcon.setImageDrawable(drawable);
        }
        // The included action bar's pending bindings run after this binding's views.
        executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits, or if the action bar binding does.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: bit 8 alone already forces both update blocks in executeBindings.
            this.dirtyFlags = 8;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id (0 action bar, 1 checked) and i2 the changed property id; other
        // ids are ignored.
        if (i == 0) {
            LayoutActionBarBinding layoutActionBarBinding = (LayoutActionBarBinding) obj;
            return onChangeActionBar(i2);
        }
        if (i != 1) {
            return false;
        }
        ObservableField observableField = (ObservableField) obj;
        return onChangeAgreed(i2);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The action bar binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the view model, marks bit 4 and schedules a rebind; its checked field is registered
     * during that pass.
     */
    public void setVm(LoginVm loginVm) {
        this.loginVm = loginVm;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only id 26, the view model variable, is accepted; false tells the caller the variable is
        // not in this layout.
        if (26 != i) {
            return false;
        }
        setVm((LoginVm) obj);
        return true;
    }

    /**
     * A whole-object change, property id 0, marks bit 1; other ids return false.
     */
    public final boolean onChangeActionBar(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Property id 0 on checked marks bit 2 and returns true, so the icon is redrawn on the next
     * pass.
     */
    public final boolean onChangeAgreed(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
