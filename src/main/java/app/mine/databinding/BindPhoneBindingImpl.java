/*
 * Binds the phone-binding form to a BindPhoneViewModel. Three observable fields of the model drive
 * the text, color and clickability of submitButton. Two text watchers copy the typed phone and
 * code back into the model. Three click listeners route through onClick2 to send a code, post a
 * dismiss event or bind the phone. Setters and field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed.
 */
package app.mine.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import com.prilanor.android.ibase.mvvm.BaseViewModel;
import com.prilanor.android.mine.ui.viewmodel.BindPhoneViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.mine.account.BindPhoneCoroutineKt;
import app.mine.account.SendVerifyCodeCoroutineKt;
import app.mine.listener2.ClickListener;
import app.util.ToastUtil;

public class BindPhoneBindingImpl extends BindPhoneBinding implements ClickListener.ClickCallback {

    public final LinearLayout formLayout;
    public final LinearLayout phoneRow;
    public final TextView hintText;
    public final View dividerTop;
    public final View dividerPhone;
    public final LinearLayout agreementRow;
    public final TextView agreementText;
    public final TextView submitButton;
    public final View dividerBottom;
    public final LinearLayout codeRow;
    public final View dividerAgreement;
    /**
     * Each listener carries the source id that onClick2 switches on: codeListener is 1 and goes on
     * submitButton, backClickListener is 2 and goes on getCodeButton, sendCodeListener is 3 and
     * goes on loginButton.
     */
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener sendCodeListener;

    public final View.OnClickListener codeListener;

    // Bits 0-2: observable fields of the view model, bit 3: view model, bit 4: static layout attributes
    public long mDirtyFlags = -1;

    /**
     * Created lazily in executeBindings and then reused; on a view-model change only its viewModel
     * reference is swapped.
     */
    public BindPhoneBindingImpl.PhoneTextWatcher phoneWatcher;

    public BindPhoneBindingImpl.CodeTextWatcher codeWatcher;

    /**
     * mapBindings collects the layout's 15 views into one array, indices 0 to 14, which the
     * private constructor assigns by position.
     */
    public BindPhoneBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, null));
    }

    // Receives the views found by a single mapBindings pass
    private BindPhoneBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The positions fix which view each field holds: 12 is getCodeButton, 3 is phoneEdit, 7 is
        // codeEdit and 14 is loginButton. The 3 declares the observable slots 0 to 2 used by
        // updateRegistration.
        super(component, view, 3, (TextView) bindings[12], (EditText) bindings[3], (EditText) bindings[7], (TextView) bindings[14]);
        this.getCodeButton.setTag((Object) null);
        this.phoneEdit.setTag((Object) null);
        this.codeEdit.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.formLayout = linearLayout;
        linearLayout.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        this.phoneRow = linearLayout2;
        linearLayout2.setTag((Object) null);
        View view2 = (View) bindings[10];
        this.dividerTop = view2;
        view2.setTag((Object) null);
        LinearLayout linearLayout3 = (LinearLayout) bindings[11];
        this.codeRow = linearLayout3;
        linearLayout3.setTag((Object) null);
        View view3 = (View) bindings[13];
        this.dividerBottom = view3;
        view3.setTag((Object) null);
        TextView textView = (TextView) bindings[2];
        this.hintText = textView;
        textView.setTag((Object) null);
        View view4 = (View) bindings[4];
        this.dividerPhone = view4;
        view4.setTag((Object) null);
        LinearLayout linearLayout4 = (LinearLayout) bindings[5];
        this.agreementRow = linearLayout4;
        linearLayout4.setTag((Object) null);
        TextView textView2 = (TextView) bindings[6];
        this.agreementText = textView2;
        textView2.setTag((Object) null);
        TextView textView3 = (TextView) bindings[8];
        this.submitButton = textView3;
        textView3.setTag((Object) null);
        View view5 = (View) bindings[9];
        this.dividerAgreement = view5;
        view5.setTag((Object) null);
        this.loginButton.setTag((Object) null);
        // Stores this binding on the root view under the library's dataBinding tag, so the binding
        // can be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // One callback, onClick2, serves all three buttons because each ClickListener forwards its
        // fixed source id.
        this.backClickListener = new ClickListener(this, 2);
        this.sendCodeListener = new ClickListener(this, 3);
        this.codeListener = new ClickListener(this, 1);
        // Sets only the static bit. Every view-model mask in executeBindings includes that bit, so
        // the first pass computes and applies everything.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BindPhoneViewModel phoneViewModel = this.viewModel;
        String codeButtonText;
        androidx.databinding.ObservableInt countdownField;
        int countdown;
        boolean countdownIsZero;
        BindPhoneBindingImpl.CodeTextWatcher textWatcher;
        BindPhoneBindingImpl.PhoneTextWatcher phoneWatcher;
        boolean isCodeState;
        if ((mDirtyFlags & 31) != 0) {
            // Mask 25 (static, view model, slot 0) re-reads codeButtonText.
            if ((mDirtyFlags & 25) != 0) {
                androidx.databinding.ObservableField codeButtonTextField;
                if (phoneViewModel != null) {
                    codeButtonTextField = phoneViewModel.codeButtonText;
                } else {
                    codeButtonTextField = null;
                }
                // Registering under slot 0 makes later changes of this field arrive at
                // onFieldChange case 0.
                updateRegistration(0, codeButtonTextField);
                if (codeButtonTextField != null) {
                    codeButtonText = (String) codeButtonTextField.get();
                } else {
                    codeButtonText = null;
                }
            } else {
                codeButtonText = null;
            }
            // Mask 26 (static, view model, slot 1) re-reads countdownSeconds. A missing view model
            // or field counts as 0.
            long countdownDirtyFlags = mDirtyFlags & 26;
            if (countdownDirtyFlags != 0) {
                if (phoneViewModel != null) {
                    countdownField = phoneViewModel.countdownSeconds;
                } else {
                    countdownField = null;
                }
                updateRegistration(1, countdownField);
                if (countdownField != null) {
                    countdown = countdownField.get();
                } else {
                    countdown = 0;
                }
                // Derived bit 256 records a zero countdown and 128 a nonzero one. Bit 128 later
                // selects between the 5657EF and 939393 color resources.
                countdownIsZero = countdown == 0;
                if (countdownDirtyFlags != 0) {
                    if (countdownIsZero) {
                        mDirtyFlags |= 256;
                    } else {
                        mDirtyFlags |= 128;
                    }
                }
            } else {
                countdown = 0;
                countdownField = null;
                countdownIsZero = false;
            }
            // The watchers hold the view model itself rather than a field, so they are refreshed
            // only on the static or view-model bit. With no view model, null is handed to the
            // adapter for both edit texts.
            if ((mDirtyFlags & 24) != 0 && phoneViewModel != null) {
                textWatcher = this.codeWatcher;
                if (textWatcher == null) {
                    textWatcher = new BindPhoneBindingImpl.CodeTextWatcher();
                    this.codeWatcher = textWatcher;
                }
                textWatcher.viewModel = phoneViewModel;
                phoneWatcher = this.phoneWatcher;
                if (phoneWatcher == null) {
                    phoneWatcher = new BindPhoneBindingImpl.PhoneTextWatcher();
                    this.phoneWatcher = phoneWatcher;
                }
                phoneWatcher.viewModel = phoneViewModel;
            } else {
                textWatcher = null;
                phoneWatcher = null;
            }
            // Slot 1 is in mask 30 too, because clickability below combines codeState with the
            // countdown. Bit 64 marks codeState true and bit 32 marks it false.
            long codeStateDirtyFlags = mDirtyFlags & 30;
            if (codeStateDirtyFlags != 0) {
                androidx.databinding.ObservableBoolean codeStateField;
                if (phoneViewModel != null) {
                    codeStateField = phoneViewModel.codeState;
                } else {
                    codeStateField = null;
                }
                updateRegistration(2, codeStateField);
                if (codeStateField != null) {
                    isCodeState = codeStateField.get();
                } else {
                    isCodeState = false;
                }
                if (codeStateDirtyFlags != 0) {
                    if (isCodeState) {
                        mDirtyFlags |= 64;
                    } else {
                        mDirtyFlags |= 32;
                    }
                }
            } else {
                isCodeState = false;
            }
        } else {
            codeButtonText = null;
            textWatcher = null;
            countdown = 0;
            phoneWatcher = null;
            countdownField = null;
            isCodeState = false;
            countdownIsZero = false;
        }
        boolean countdownNotOne;
        int textColorFromResource;
        // Mask 160 (derived bits 128 and 32) re-reads the countdown. When only codeState changed,
        // the branch above left countdown at 0, and this fetch supplies the real value.
        if ((mDirtyFlags & 160) != 0) {
            if (phoneViewModel != null) {
                countdownField = phoneViewModel.countdownSeconds;
            }
            updateRegistration(1, countdownField);
            if (countdownField != null) {
                countdown = countdownField.get();
            }
            // True only when codeState is false and the countdown is anything but 1. For example,
            // an empty phone gives countdown 0 and makes it true.
            countdownNotOne = (mDirtyFlags & 32) != 0 && countdown != 1;
            long idleColorDirtyFlags = mDirtyFlags & 128;
            if (idleColorDirtyFlags != 0) {
                boolean countdownIsOne = countdown == 1;
                if (idleColorDirtyFlags != 0) {
                    if (countdownIsOne) {
                        mDirtyFlags |= 1024;
                    } else {
                        mDirtyFlags |= 512;
                    }
                }
                int colorRes;
                // For a nonzero countdown, 1 picks color_5657EF and any other value, such as 5,
                // picks color_939393.
                if (countdownIsOne) {
                    colorRes = com.lorlavel.android.R.color.color_5657EF;
                } else {
                    colorRes = com.lorlavel.android.R.color.color_939393;
                }
                textColorFromResource = ViewDataBinding.getColorFromResource(this.submitButton, colorRes);
            } else {
                textColorFromResource = 0;
            }
        } else {
            countdownNotOne = false;
            textColorFromResource = 0;
        }

        long clickableDirtyFlags = mDirtyFlags & 30;
        // codeState false with countdown 1 gives !(false || false), which is clickable. Countdown
        // 0 gives !(false || true), which is not. codeState true always gives false.
        boolean clickable = clickableDirtyFlags != 0 ? !(isCodeState || countdownNotOne) : false;

        long textColorDirtyFlags = mDirtyFlags & 26;
        // Countdown 0 gives color_B8B9FF, 1 gives color_5657EF and any other value gives
        // color_939393.
        int textColor = textColorDirtyFlags != 0
                ? (countdownIsZero ? ViewDataBinding.getColorFromResource(this.submitButton, com.lorlavel.android.R.color.color_B8B9FF) : textColorFromResource)
                : 0;

        // Layout sizes and the getCodeButton and loginButton click listeners are set only here, on
        // the static bit that invalidateAll sets, not on data changes.
        if ((mDirtyFlags & 16) != 0) {
            ImageLoader.setDebouncedClickListener(this.getCodeButton, this.backClickListener);
            AutoLayout.setTextSize2(this.getCodeButton, 34);
            AutoLayout.setMarginLeft(this.phoneEdit, 32);
            AutoLayout.setTextSize2(this.phoneEdit, 32);
            AutoLayout.setMarginLeft(this.codeEdit, 32);
            AutoLayout.setTextSize2(this.codeEdit, 32);
            AutoLayout.setViewWidth(this.formLayout, 640);
            AutoLayout.setMarginTop(this.phoneRow, 82);
            AutoLayout.setMarginHorizontal(this.phoneRow, 32);
            AutoLayout.setMarginTop(this.dividerTop, 72);
            AutoLayout.setViewHeight(this.dividerTop, 2);
            AutoLayout.setViewHeight(this.codeRow, 110);
            AutoLayout.setViewWidth(this.dividerBottom, 2);
            AutoLayout.setTextSize2(this.hintText, 32);
            AutoLayout.setMarginHorizontal(this.dividerPhone, 32);
            AutoLayout.setViewHeight(this.dividerPhone, 1);
            AutoLayout.setMarginHorizontal(this.agreementRow, 32);
            AutoLayout.setMarginTop(this.agreementRow, 64);
            AutoLayout.setTextSize2(this.agreementText, 32);
            AutoLayout.setMarginLeft(this.submitButton, 24);
            AutoLayout.setTextSize2(this.submitButton, 32);
            AutoLayout.setMarginHorizontal(this.dividerAgreement, 32);
            AutoLayout.setViewHeight(this.dividerAgreement, 1);
            ImageLoader.setDebouncedClickListener(this.loginButton, this.sendCodeListener);
            AutoLayout.setTextSize2(this.loginButton, 34);
        }

        if ((mDirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, phoneWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, textWatcher, null);
        }

        if (textColorDirtyFlags != 0) {
            this.submitButton.setTextColor(textColor);
        }

        if ((mDirtyFlags & 25) != 0) {
            // submitButton shows codeButtonText, and its click, with source id 1, sends the
            // verification code.
            TextViewBindingAdapter.setText(this.submitButton, codeButtonText);
        }

        if (clickableDirtyFlags != 0) {
            View view = this.submitButton;
            // setOnClickListener makes a view clickable, so setClickable must come after it for
            // the computed value to take effect.
            view.setOnClickListener(this.codeListener);
            view.setClickable(clickable);
        }
    }

    /**
     * Uses property id 26, the same id setVariable accepts. The rebind re-registers all three
     * slots against the new model.
     */
    public void setViewModel(BindPhoneViewModel phoneViewModel) {
        this.viewModel = phoneViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 26 is handled. A value of another type fails the cast with
        // ClassCastException.
        if (26 != variableId) {
            return false;
        }
        setViewModel((BindPhoneViewModel) value);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its dirty bit: slot 0 (codeButtonText) to bit 1, slot 1
        // (countdownSeconds) to bit 2 and slot 2 (codeState) to bit 4. Returning true asks the
        // library to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhone(fieldId);
            case 1:
                return onChangeViewModelStatus(fieldId);
            case 2:
                return onChangeViewModelAgreed(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelStatus(int fieldId) {
        // Only a change reported with field id 0 counts. Any other id returns false and leaves the
        // flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelAgreed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelPhone(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending slot bits are replaced by the static bit, which
            // still forces every value to be recomputed.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * With no view model, every branch does nothing.
     */
    @Override
    public final void onClick2(int sourceId, View view) {
        BindPhoneViewModel bindPhoneViewModel;
        if (sourceId == 1) {
            bindPhoneViewModel = this.viewModel;
            if (bindPhoneViewModel != null) {
                // An empty phone shows a toast and stops. Otherwise sendVerifyCode runs as a
                // coroutine in the view model's scope.
                if (bindPhoneViewModel.phone.length() == 0) {
                    ToastUtil.instance.showToast("请输入手机号");
                } else {
                    final BindPhoneViewModel vm = bindPhoneViewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SendVerifyCodeCoroutineKt.sendVerifyCode(vm, continuation));
                }
            }
        } else if (sourceId == 2) {
            BaseViewModel baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                baseViewModel.postViewModelEvent("dismiss_dialog");
            }
        } else if (sourceId == 3) {
            bindPhoneViewModel = this.viewModel;
            if (bindPhoneViewModel != null) {
                // Checks the phone first, then the verification code, each with its own toast.
                // bindPhone is launched only when both are non-empty.
                if (bindPhoneViewModel.phone.length() == 0) {
                    ToastUtil.instance.showToast("请输入手机号");
                } else if (bindPhoneViewModel.verifyCode.length() == 0) {
                    ToastUtil.instance.showToast("请输入验证码");
                } else {
                    final BindPhoneViewModel vm = bindPhoneViewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BindPhoneCoroutineKt.bindPhone(vm, continuation));
                }
            }
        }
    }

    /**
     * Installed on phoneEdit only while a view model is bound, and its viewModel is set just
     * before that. Setting countdownSeconds to 1 or 0 reaches onFieldChange slot 1, which
     * re-evaluates the button color and clickability.
     */
    public static class PhoneTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        public BindPhoneViewModel viewModel;

        @Override
        public void afterTextChanged(Editable editable) {
            BindPhoneViewModel bindPhoneViewModel = this.viewModel;
            bindPhoneViewModel.phone = editable.toString();
            if (!TextUtils.isEmpty(bindPhoneViewModel.phone)) {
                bindPhoneViewModel.countdownSeconds.set(1);
            } else {
                bindPhoneViewModel.countdownSeconds.set(0);
            }
        }
    }

    /**
     * Installed on codeEdit. It writes only the plain verifyCode field and touches no observable
     * field, so typing a code causes no rebind.
     */
    public static class CodeTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        public BindPhoneViewModel viewModel;

        @Override
        public void afterTextChanged(Editable editable) {
            BindPhoneViewModel bindPhoneViewModel = this.viewModel;
            bindPhoneViewModel.verifyCode = editable.toString();
        }
    }
}
