/*
 * Binds the sign-in dialog layout to a DialogSignModel. It shows the sign value from the model's
 * signInfo and a notice label whose text follows notifyEnabled, and it handles taps on that label.
 * Dirty bits record what must be redrawn: 0x1 for the notifyEnabled observable, 0x2 for the
 * signInfo observable, 0x4 for a new view model and 0x8 for a full invalidation. Setters and
 * observable callbacks OR bits in under the instance lock and request a rebind. executeBindings
 * then takes and clears all bits at once and refreshes only the views whose masks match.
 */
package app.mine.databinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelKt;

import com.prilanor.android.mine.ui.bean.SignBean;
import com.prilanor.android.mine.ui.viewmodel.DialogSignModel;

import java.lang.ref.WeakReference;

import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.mine.account.UpdateNotifyCoroutineKt;
import app.mine.listener2.ClickListener;
import app.util.Foreground;
import app.util.Router;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogSignBinding2 extends DialogSignBinding implements ClickListener.ClickCallback {

    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final TextView summaryText;
    public final TextView signValueText;
    public final TextView actionText;
    public final TextView noticeText;
    public final ImageView giftImage;
    public final View.OnClickListener clickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
     * before any binding runs.
     */
    public long dirtyFlags = -1L;

    public DialogSignBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's ten tagged views into slots 0 to 9, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private DialogSignBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, which matches the two observables registered as ids 0
        // and 1 in executeBindings. Slots 1 and 9 become the inherited buttonsLayout and
        // confirmText.
        super(
                bindingComponent,
                root,
                0x2,
                (LinearLayout) bindings[0x1],
                (TextView) bindings[0x9]);
        // Each setTag(null) clears the layout tag that mapBindings used to find that view.
        buttonsLayout.setTag(null);
        rootLayout = (RelativeLayout) bindings[0x0];
        rootLayout.setTag(null);
        titleText = (TextView) bindings[0x2];
        titleText.setTag(null);
        contentLayout = (LinearLayout) bindings[0x3];
        contentLayout.setTag(null);
        summaryText = (TextView) bindings[0x4];
        summaryText.setTag(null);
        signValueText = (TextView) bindings[0x5];
        signValueText.setTag(null);
        actionText = (TextView) bindings[0x6];
        actionText.setTag(null);
        noticeText = (TextView) bindings[0x7];
        noticeText.setTag(null);
        giftImage = (ImageView) bindings[0x8];
        giftImage.setTag(null);
        confirmText.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find this
        // binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Wraps this binding as the callback with source id 1. The listener is attached only to
        // the notice text, during a full bind.
        clickListener = new ClickListener(this, 0x1);
        // Sets bit 0x8 and schedules the first executeBindings, which applies the fixed layout
        // sizes and the click listener.
        invalidateAll();
    }

    @Override
    public final void onClick2(int source, View view) {
        // Reads the view model once. With no model the tap does nothing, and the dialog is not
        // dismissed either.
        DialogSignModel vm = viewModel;
        boolean viewModelNonNull = vm != null;
        if (viewModelNonNull) {
            SignBean signBean;
            // The link branch needs three things: notifications enabled, signInfo present, and its
            // notice switch equal to 1. The assignment inside the condition runs only when
            // notifyEnabled is true.
            if (vm.notifyEnabled.get() && (signBean = vm.signInfo.get()) != null && signBean.getNoticeSwitch() == 0x1) {
                Activity activity = Foreground.get().getCurActivity();
                SignBean current = vm.signInfo.get();
                String link;
                // A missing bean or link becomes an empty string, so navigateUrl is still called.
                if (current == null || (link = current.getLink()) == null) {
                    link = "";
                }
                Router.navigateUrl(activity, link);
            } else {
                // 开启通知权限
                if (!vm.isNotificationEnabled()) {
                    // Builds an intent for the system per-app notification settings screen. It
                    // uses the current foreground activity for the package data and to start the
                    // screen.
                    Intent intent = new Intent();
                    int sdkInt = Build.VERSION.SDK_INT;
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    // Before API 26 the settings screen reads the legacy package and uid extras
                    if (sdkInt < 26) {
                        intent.putExtra("app_package", Foreground.get().getCurActivity().getPackageName());
                        intent.putExtra("app_uid", Foreground.get().getCurActivity().getApplicationInfo().uid);
                    } else {
                        // From API 26 the screen reads the package name from the
                        // Settings.EXTRA_APP_PACKAGE key.
                        intent.putExtra("android.provider.extra.APP_PACKAGE",
                                Foreground.get().getCurActivity().getPackageName());
                    }
                    Foreground.get().getCurActivity().startActivity(intent);
                }
                SignBean current = vm.signInfo.get();
                // This is reached whether or not the settings screen was opened. Unless the bean
                // already reports the switch as 1, a coroutine launched in the view model's scope
                // calls updateNotifyStatus.
                if (current == null || current.getNoticeSwitch() != 0x1) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> UpdateNotifyCoroutineKt.updateNotifyStatus(vm, continuation));
                }
            }
            // Both branches end here. The dialog is dismissed if the weak reference is set and its
            // target has not been collected.
            WeakReference<DialogFragment> dialogRef = vm.dialogRef;
            if (dialogRef != null) {
                DialogFragment dialog = dialogRef.get();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        String noticeText1;
        String signValue = null;
        long dirty;
        // Taking and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        DialogSignModel vm = viewModel;
        if ((dirty & 0xfL) != 0L) {
            // 0xd selects notifyEnabled, view model and full-invalidation changes. For example,
            // after only setViewModel dirty is 0x4, so both 0xd and 0xe match and both texts
            // refresh. After only a signInfo change dirty is 0x2, so only the sign value is
            // redrawn.
            long noticeDirty = dirty & 0xdL;
            if (noticeDirty != 0L) {
                ObservableBoolean notifyEnabled = vm != null ? vm.notifyEnabled : null;
                boolean noticeSwitch = false;
                // Registers the observable as local field 0, so its later changes come back
                // through onFieldChange case 0. This repeats on each pass, so a replaced view
                // model's observable is the one watched.
                updateRegistration(0x0, notifyEnabled);
                if (notifyEnabled != null) {
                    noticeSwitch = notifyEnabled.get();
                }
                if (noticeDirty != 0L) {
                    dirty |= noticeSwitch ? 0x20L : 0x10L;
                }
                // With no view model or observable the switch stays false, so the label shows the
                // mine_notify_open string.
                noticeText1 = noticeText.getResources().getString(
                        noticeSwitch ? com.lorlavel.android.R.string.mine_notify_over : com.lorlavel.android.R.string.mine_notify_open);
            } else {
                noticeText1 = null;
            }

            if ((dirty & 0xeL) != 0L) {
                ObservableField<SignBean> obj = vm != null ? vm.signInfo : null;
                // Local field 1 is the signInfo observable, and its changes are routed to
                // onChangeSignBean.
                updateRegistration(0x1, obj);
                SignBean sf = obj != null ? obj.get() : null;
                if (sf != null) {
                    // Without a bean, signValue stays null and the text view is set to null.
                    signValue = sf.returnSignValue();
                }
            }
        } else {
            noticeText1 = null;
        }
        // Bit 0x8 is set only by invalidateAll. These fixed sizes, margins and the click listener
        // are therefore applied on the first bind and after each full invalidation, not on data
        // changes.
        if ((dirty & 0x8L) != 0L) {
            AutoLayout.setViewHeight(buttonsLayout, 0x1ba);
            AutoLayout.setMarginTop(buttonsLayout, 0xee);
            AutoLayout.setMarginTop(titleText, 0x9e);
            AutoLayout.setTextSize2(titleText, 0x1c);
            AutoLayout.setMarginTop(contentLayout, 0x1c);
            AutoLayout.setTextSize2(summaryText, 0x28);
            AutoLayout.setTextSize2(signValueText, 0x30);
            AutoLayout.setMarginBottom(actionText, 0x5);
            AutoLayout.setMarginLeft(actionText, 0x4);
            AutoLayout.setTextSize2(actionText, 0x1c);
            ImageLoader.setDebouncedClickListener(noticeText, clickListener);
            AutoLayout.setMarginTop(noticeText, 0x20);
            AutoLayout.setTextSize2(noticeText, 0x20);
            AutoLayout.setViewSize(giftImage, 0x1c0, 0x1c0);
            AutoLayout.setMarginTop(confirmText, 0x38);
            AutoLayout.setViewSize(confirmText, 68, 68);
        }
        if ((dirty & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(signValueText, signValue);
        }
        if ((dirty & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(noticeText, noticeText1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the 0x8 set by the constructor.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone already matches every mask in executeBindings, so
            // all views and the fixed layout are redone.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for notifyEnabled and 1 for
        // signInfo. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                ObservableBoolean switchState = (ObservableBoolean) object;
                return onChangeSwitchState(fieldId);
            case 1:
                ObservableField signBean = (ObservableField) object;
                return onChangeSignBean(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeSwitchState(int fieldId) {
        // Only fieldId 0, the whole-object change notification, marks bit 0x1. Returning true
        // tells the library that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSignBean(int fieldId) {
        // Follows the same rule as the switch, but sets bit 0x2, so only the sign value text is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 26 is the only one accepted, and every other id returns false. The cast
        // throws if a value of another type is passed.
        if (26 == variableId) {
            setViewModel((DialogSignModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Stores the model into the inherited viewModel field and marks bit 0x4 so both texts are
     * recomputed against it. It then notifies observers of property 26 and schedules a rebind.
     */
    public void setViewModel(DialogSignModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

}
