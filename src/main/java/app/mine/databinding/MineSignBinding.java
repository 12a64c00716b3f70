/*
 * Binds a sign button and a user area. A Sign bean drives the button's icon, text, colour,
 * background and visibility, and the MineViewModel's isLoggedIn and userInfo observables drive the
 * avatar, nickname, badge and arrows. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits and clears
 * them under the lock, derives values only for the groups whose bits are set, and pushes them into
 * the views. Three ClickListener instances send taps back through onClick2 by id, either to
 * user-page navigation or to a sign coroutine.
 */
package app.mine.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.ViewModelKt;

import com.prilanor.android.mine.ui.bean.Sign;
import com.prilanor.android.mine.ui.bean.UserInfoBean;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import com.prilanor.android.ibase.user.UserSession;
import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.mine.DrawableRes;
import app.mine.account.OnSignContinuationKt;
import app.mine.listener2.ClickListener;
import app.util.MmkvStore;

public class MineSignBinding extends BaseSignBinding  implements ClickListener.ClickCallback{

    // views
    public final ConstraintLayout constraintRoot;
    public final View divider;
    public final ImageView signIcon;
    public final TextView signText2;
    public final ImageView signBadge;
    public final TextView ziLianText;
    public final ImageView arrowIcon;
    public final ImageView loginArrow;
    // listeners
    public final View.OnClickListener loginClickListener;
    /**
     * All three listeners are built once in the constructor and attached only on a full
     * invalidation. Their ids are 2 for loginArrow, 1 for divider and 3 for the sign container,
     * and onClick2 switches on these ids.
     */
    public final View.OnClickListener dividerClickListener;
    public final View.OnClickListener signClickListener;

    public MineSignBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 12 views from the inflated tree into an array. The base class
        // receives four of them and this class keeps the rest by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
    }

    private MineSignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three observable slots, 0 to 2, that onFieldChange and
        // the updateRegistration calls use.
        super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        );
        // initialize fields and views
        this.avatar.setTag(null);
        // Each captured view has its tag cleared once the view reference is held.
        this.signContainer.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.signIcon = (android.widget.ImageView) bindings[10];
        this.signIcon.setTag(null);
        this.signText2 = (android.widget.TextView) bindings[11];
        this.signText2.setTag(null);
        this.signBadge = (android.widget.ImageView) bindings[2];
        this.signBadge.setTag(null);
        this.ziLianText = (android.widget.TextView) bindings[6];
        this.ziLianText.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[7];
        this.arrowIcon.setTag(null);
        this.loginArrow = (android.widget.ImageView) bindings[8];
        this.loginArrow.setTag(null);
        this.signText.setTag(null);
        this.signLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the library can get
        // the binding back from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        loginClickListener = new ClickListener(this, 2);
        dividerClickListener = new ClickListener(this, 1);
        signClickListener = new ClickListener(this, 3);
        // Runs last, after every listener exists, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 alone is enough. Every mask tested in
                // executeBindings (0x48, 0x67, 0x65, 0x62, 0x64, 0x40) contains it, so the next
                // pass recomputes and applies everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the bits stay set until executeBindings takes its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for ids 17, 24 and 26 and false for any other id, which tells the caller
        // whether this layout accepts the variable.
        if (17 == variableId) {
            setSign((Sign) variable);
        }
        else if (24 == variableId) {
            UserInfoBean userInfo = (UserInfoBean) variable;
        }
        else if (26 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSign(Sign sign) {
        this.mSign = sign;
        synchronized(this) {
            // Bit 0x8 marks the sign group, which executeBindings tests through mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setViewModel(MineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is part of masks 0x67, 0x65, 0x62 and 0x64. A new view model therefore
            // re-registers both observables and refreshes every view that depends on the user.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * @return true if the field data is changed
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: slots 0 and 1 both
        // watch viewModel.isLoggedIn, and slot 2 watches viewModel.userInfo.
        switch (localFieldId) {
            case 0 : {
                ObservableField<Boolean> loginState = (ObservableField<Boolean>) object;
                return onChangeLoginState(fieldId);
            }
            case 1 : {
                ObservableField<Boolean> loginField = (ObservableField<Boolean>) object;
                return onChangeLoginField(fieldId);
            }
            case 2 : {
                ObservableField<UserInfoBean> userInfoField = (ObservableField<UserInfoBean>) object;
                return onChangeUserInfoField(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeLoginState(int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id is ignored and
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 re-runs only the nickname path (mask 0x65) and leaves the visibility
                    // path alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeLoginField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 re-runs only the login visibility path (mask 0x62).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeUserInfoField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 re-runs the nickname, the avatar and the ziLian text (masks 0x65 and
                    // 0x64).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }

    @Override
    public final void onClick2(int id, View v) {
        // Each case reads mViewModel when the tap happens, so a tap that arrives before
        // setViewModel does nothing.
        switch(id) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MineViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The divider and loginArrow clicks, ids 1 and 2, both open the user page (or login).
                    viewModel.navigateToUserPage();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MineViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.navigateToUserPage();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MineViewModel viewModel2x = mViewModel;
                viewModelJavaLangObjectNull = (viewModel2x) != (null);
                if (viewModelJavaLangObjectNull) {
                    final MineViewModel vm = viewModel2x;
                    // Starts onSign in the view model's coroutine scope, so the click returns at
                    // once and the work is cancelled with that scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> OnSignContinuationKt.onSign(vm, continuation));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken under the same lock the setters use. A change that lands during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Sign sign = mSign;
        // viewModel
        MineViewModel viewModel = mViewModel;
        int boxInt = 0;
        Drawable mineSignMineSignHasMineSignNoSignTextAndroidGraphicsDrawableDrawable;
        String mineSignMineSignHasMineSignNoSignTextResourcesGetString;
        int signTextColor;
        Drawable mineSignMineSignHasMineSignNoSignContainerAndroidGraphicsDrawableDrawable;
        int androidVisibilityTrue8Visible0;

        // Sign group. Example: status 1 with showFlag 1 gives the signed icon, the signed string,
        // colour BEC0C2, the f4f5f8 background and a VISIBLE container. A null sign reads as
        // status 0 and flag 0, giving the unsigned styling with the container GONE.
        if ((dirtyFlags & 0x48L) != 0) {
            int signIntegerScalarGetSignStatus1 = 0;
            int boxInt4 = 0;
            if (sign != null) {
                signIntegerScalarGetSignStatus1 = sign.getSignStatus();
                boxInt4 = sign.getShowFlag();
            }
            // sign.getSignStatus() == 1
            boolean signIntegerScalarGetSignStatus11 = (signIntegerScalarGetSignStatus1) == (1);
            // sign.getShowFlag() == 1
            boolean signIntegerScalarGetShowFlag1 = (boxInt4) == (1);

            if((dirtyFlags & 0x48L) != 0) {
                if(signIntegerScalarGetSignStatus11) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(signIntegerScalarGetShowFlag1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // Icon, text, colour and background all come from the same status test, so they always
            // switch together.
            mineSignMineSignHasMineSignNoSignTextAndroidGraphicsDrawableDrawable = ViewDataBinding.getDrawableFromResource(signIcon, signIntegerScalarGetSignStatus11 ? DrawableRes.mine_sign_has : DrawableRes.mine_sign_no);
            mineSignMineSignHasMineSignNoSignTextResourcesGetString = signIntegerScalarGetSignStatus11 ? signText2.getResources().getString(com.lorlavel.android.R.string.mine_sign_has)
                    : signText2.getResources().getString(com.lorlavel.android.R.string.mine_sign_no);
            signTextColor = signIntegerScalarGetSignStatus11 ? ViewDataBinding.getColorFromResource(signText2, com.lorlavel.android.R.color.color_BEC0C2)
                    : ViewDataBinding.getColorFromResource(signText2, com.lorlavel.android.R.color.color_FEB41F);
            mineSignMineSignHasMineSignNoSignContainerAndroidGraphicsDrawableDrawable = ViewDataBinding.getDrawableFromResource(signContainer, signIntegerScalarGetSignStatus11 ? DrawableRes.corner_f4f5f8_30px : DrawableRes.corner_ffbd37_30px);
            androidVisibilityTrue8Visible0 = signIntegerScalarGetShowFlag1 ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied, because the view updates for the sign group test
            // the same 0x48 mask.
            androidVisibilityTrue8Visible0 = 0;
            mineSignMineSignHasMineSignNoSignContainerAndroidGraphicsDrawableDrawable = null;
            mineSignMineSignHasMineSignNoSignTextAndroidGraphicsDrawableDrawable = null;
            mineSignMineSignHasMineSignNoSignTextResourcesGetString = null;
            signTextColor = 0;
        }

        String androidStringUserInfoBeanReturnZiLian;
        String userInfoBeanReturnAvatarUrl;
        String androidStringUserInfoBeanGetNickName;
        int signBadgeVisibility;
        int loginArrowVisibility;
        int androidVisibilityLoginField4Visible0;
        // 0x67 covers every input the view model feeds. Inside it, mask 0x65 guards the nickname
        // and avatar branch and mask 0x62 guards the visibility branch.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x65L) != 0) {
                // viewModel.isLoggedIn
                ObservableField<Boolean> viewModelIsLoggedIn = null;
                // viewModel.userInfo
                ObservableField<UserInfoBean> viewModelUserInfo = null;
                if (viewModel != null) {
                    viewModelIsLoggedIn = viewModel.isLoggedIn;
                    viewModelUserInfo = viewModel.userInfo;
                }
                // Registering the current observables in slots 0 and 2 replaces whatever those
                // slots held before, so later changes arrive through onFieldChange.
                updateRegistration(0, viewModelIsLoggedIn);
                updateRegistration(2, viewModelUserInfo);

                Boolean viewModelIsLoggedInValue = viewModelIsLoggedIn != null ? viewModelIsLoggedIn.get() : null;
                UserInfoBean userInfoBean = viewModelUserInfo != null ? viewModelUserInfo.get() : null;
                ViewDataBinding.safeUnbox(viewModelIsLoggedInValue);

                // Example: if the session id is still empty after the storage read, the fixed
                // literal is shown. If the id is non-empty but userInfo or its nickname is null,
                // the result is "". A nickname "abc" with a non-empty id gives "abc".
                if (viewModel != null) {
                    // the cached user id is loaded from storage when it is still empty
                    CharSequence userId = UserSession.userId;
                    boolean userIdEmpty = userId == null || userId.length() == 0;
                    androidStringUserInfoBeanGetNickName = "";
                    if (userIdEmpty) {
                        MmkvStore store = MmkvStore.INSTANCE;
                        // Writes the stored value back into UserSession.userId, so this read also
                        // fills the shared session field.
                        UserSession.userId = MmkvStore.getString("login_userId", "");
                    }
                    if (UserSession.userId.length() > 0) {
                        if (userInfoBean != null) {
                            String nickName = userInfoBean.getNickName();
                            if (nickName != null) {
                                androidStringUserInfoBeanGetNickName = nickName;
                            }
                        }
                    } else {
                        androidStringUserInfoBeanGetNickName = "\u7acb\u5373\u767b\u5f55";
                    }
                } else {
                    // With no view model the nickname stays null.
                    androidStringUserInfoBeanGetNickName = null;
                }

                // The avatar URL and ziLian text are read only when a 0x64 bit is set. A change
                // limited to slot 0 (0x1) skips them, and skips the matching apply step below as
                // well.
                if ((dirtyFlags & 0x64L) != 0 && userInfoBean != null) {
                    androidStringUserInfoBeanReturnZiLian = userInfoBean.returnZiLian();
                    userInfoBeanReturnAvatarUrl = userInfoBean.returnAvatarUrl();
                } else {
                    userInfoBeanReturnAvatarUrl = null;
                    androidStringUserInfoBeanReturnZiLian = null;
                }
            } else {
                userInfoBeanReturnAvatarUrl = null;
                androidStringUserInfoBeanReturnZiLian = null;
                androidStringUserInfoBeanGetNickName = null;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                // viewModel.isLoggedIn
                ObservableField<Boolean> viewModelIsLoggedIn = null;
                if (viewModel != null) {
                    viewModelIsLoggedIn = viewModel.isLoggedIn;
                }
                // The same isLoggedIn observable is registered again in slot 1, so its changes
                // also set 0x2 and re-run this visibility branch.
                updateRegistration(1, viewModelIsLoggedIn);
                // viewModel.isLoggedIn.get()
                boolean viewModelIsLoggedInGet = ViewDataBinding.safeUnbox(viewModelIsLoggedIn != null ? viewModelIsLoggedIn.get() : null);

                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsLoggedInGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // Example: logged in gives avatar VISIBLE, signLayout VISIBLE, signBadge INVISIBLE
                // and loginArrow GONE. Logged out gives avatar INVISIBLE, signLayout GONE,
                // signBadge VISIBLE and loginArrow VISIBLE.
                boxInt = viewModelIsLoggedInGet ? View.VISIBLE : View.INVISIBLE;
                androidVisibilityLoginField4Visible0 = viewModelIsLoggedInGet ? View.VISIBLE : View.GONE;
                loginArrowVisibility = viewModelIsLoggedInGet ? View.GONE : View.VISIBLE;
                signBadgeVisibility = viewModelIsLoggedInGet ? View.INVISIBLE : View.VISIBLE;
            } else {
                signBadgeVisibility = 0;
                loginArrowVisibility = 0;
                androidVisibilityLoginField4Visible0 = 0;
            }
        } else {
            signBadgeVisibility = 0;
            userInfoBeanReturnAvatarUrl = null;
            androidStringUserInfoBeanReturnZiLian = null;
            loginArrowVisibility = 0;
            androidVisibilityLoginField4Visible0 = 0;
            androidStringUserInfoBeanGetNickName = null;
        }

        // boxInt keeps 0 (View.VISIBLE) unless the branch above ran, but it is only applied under
        // the same 0x62 mask, so the stale default never reaches the view.
        if ((dirtyFlags & 0x62L) != 0) {
            this.avatar.setVisibility(boxInt);
            this.signBadge.setVisibility(signBadgeVisibility);
            this.loginArrow.setVisibility(loginArrowVisibility);
            this.signLayout.setVisibility(androidVisibilityLoginField4Visible0);
        }
        // One-time work on a full invalidation: AutoLayout sizes, margins and text sizes, plus
        // attaching the three click listeners. Ordinary variable or observable changes never
        // repeat it.
        if ((dirtyFlags & 0x40L) != 0) {
            AutoLayout.setMarginTop(this.avatar, 24);
            AutoLayout.setSize(this.avatar, 112, 112);
            ImageLoader.setOnClick(this.signContainer, signClickListener);
            AutoLayout.setSize(this.signContainer, 156, 60);
            AutoLayout.setPaddingTop(constraintRoot, 56);
            ImageLoader.setOnClick(divider, dividerClickListener);
            AutoLayout.setHeight(divider, 112);
            AutoLayout.setMarginTop(divider, 32);
            AutoLayout.setSize(signIcon, 34, 34);
            AutoLayout.setMarginStart(signText2, 6);
            AutoLayout.setTextSize(signText2, 28);
            AutoLayout.setMarginTop(signBadge, 24);
            AutoLayout.setSize(signBadge, 112, 112);
            AutoLayout.setMarginStart(ziLianText, 24);
            AutoLayout.setTextSize(ziLianText, 24);
            AutoLayout.setMarginStart(arrowIcon, 15);
            AutoLayout.setSize(arrowIcon, 11, 20);
            ImageLoader.setOnClick((View) loginArrow, loginClickListener);
            AutoLayout.setMarginStart(this.signText, 24);
            AutoLayout.setTextSize(this.signText, 40);
            AutoLayout.setMarginTop(this.signLayout, 16);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ImageView avatarView = this.avatar;
            // The URL may be null when no user info is present. It is still passed through with
            // rounding arguments 12 and 5 and the place_224_224_12dp drawable.
            ImageLoader.loadRoundedImage(avatarView, userInfoBeanReturnAvatarUrl, 12, 5, ViewDataBinding.getDrawableFromResource(avatarView, DrawableRes.place_224_224_12dp));
            TextViewBindingAdapter.setText(ziLianText, androidStringUserInfoBeanReturnZiLian);
        }
        // Applies the values computed for the sign group together, under the same mask that
        // guarded computing them.
        if ((dirtyFlags & 0x48L) != 0) {
            this.signContainer.setBackground(mineSignMineSignHasMineSignNoSignContainerAndroidGraphicsDrawableDrawable);
            this.signContainer.setVisibility(androidVisibilityTrue8Visible0);
            ImageLoader.setImage(signIcon, mineSignMineSignHasMineSignNoSignTextAndroidGraphicsDrawableDrawable);
            TextViewBindingAdapter.setText(signText2, mineSignMineSignHasMineSignNoSignTextResourcesGetString);
            signText2.setTextColor(signTextColor);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Guarded by 0x65, so login changes, userInfo changes and a new view model all refresh
            // the nickname.
            TextViewBindingAdapter.setText(this.signText, androidStringUserInfoBeanGetNickName);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
