/*
 * Binds a URL-entry screen to a BuChongDouYinUrlVm. Views found by layout position go to the
 * superclass, and click listeners route back into onItemClick by position number. executeBindings
 * copies the view model's urlData into urlEdit, while a text callback writes typed text back.
 * State changes set bits in dirtyFlags under a lock, and each executeBindings pass snapshots and
 * clears those bits to decide which views to update. A view model must be supplied through setVm
 * or setVariable; until then, clicks and text sync do nothing because each path skips a null view
 * model.
 */
package account.ui.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.prilanor.android.account.douyin.BuChongDouYinUrlVm;
import com.prilanor.android.ibase.mvvm.BaseViewModel;

import app.account.api.BindUrlConfirm;
import app.ui.click.PositionClickListener;
import app.databinding3.ImageLoader;
import app.databinding.LayoutActionBarBinding;
import app.layout.AutoLayout;
import d.a.a.a.net.ApiConfig;
import app.util.MmkvStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.databinding.ObservableField;

public class BuChongDouYinUrlBinding2 extends BuChongDouYinUrlBinding implements PositionClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    /**
     * Two-way text binding: runs after each edit of urlEdit and pushes the current text into
     * urlData. With no view model or no urlData, the typed text stays only in the view. It is
     * attached in executeBindings during a full rebind.
     */
    public androidx.databinding.InverseBindingListener propertyChangedCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            ObservableField<String> observableField;
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(BuChongDouYinUrlBinding2.this.urlEdit);
            BuChongDouYinUrlVm buChongDouYinUrlVm = BuChongDouYinUrlBinding2.this.viewModel;
            if ((buChongDouYinUrlVm != null) && (observableField = buChongDouYinUrlVm.urlData) != null) {
                observableField.set(text);
            }
        }
    };
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 8, so the
     * first pass is a full rebind.
     */
    public long dirtyFlags = -1;
    public final View.OnClickListener suggestionListener;
    public final View.OnClickListener submitListener;

    static {
        // Sixteen binding slots: slot 14 holds the included action bar layout inside the root at
        // index 0. Slot 15 is the status bar view, looked up by id rather than by binding tag.
        // mapBindings fills objArr from these two tables.
        ViewDataBinding.IncludedLayouts gVar = new ViewDataBinding.IncludedLayouts(16);
        includes = gVar;
        gVar.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{14}, new int[]{com.lorlavel.android.R.layout.layout_action_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(app.binding.ViewIds.ll_status_bar, 15);
    }

    public BuChongDouYinUrlBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, includes, sViewsWithIds));
    }

    // objArr holds the views found in the layout, indexed by their binding position
    private BuChongDouYinUrlBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observable local fields this binding can register, matching ids 0
        // and 1 handled in onFieldChange.
        super(dataBindingComponent, view, 2, (AppCompatEditText) objArr[11], (LayoutActionBarBinding) objArr[14], (ImageView) objArr[1], (ImageView) objArr[2], (ImageView) objArr[3], (View) objArr[15], (TextView) objArr[9], (ImageView) objArr[12], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[7], (View) objArr[8], (View) objArr[10]);
        // Clearing the tags removes the markers data binding used to locate these views during
        // mapBindings.
        this.urlEdit.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArr[13];
        this.titleView = textView;
        textView.setTag(null);
        this.textOne.setTag(null);
        this.iconFour.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.dividerOne.setTag(null);
        this.dividerTwo.setTag(null);
        // Tagging the root with this binding lets the data binding library return this instance
        // for the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number given to each listener is the position onItemClick receives. 2 goes on
        // titleView (suggestion page) and 1 on textOne (submit), as wired in executeBindings.
        this.suggestionListener = new PositionClickListener(this, 2);
        this.submitListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Position 1 launches the confirm step as a coroutine in the view model's scope, so it
        // ends when that scope is cancelled.
        if (i == 1) {
            BuChongDouYinUrlVm buChongDouYinUrlVm = this.viewModel;
            if (buChongDouYinUrlVm != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(buChongDouYinUrlVm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BindUrlConfirm(buChongDouYinUrlVm));
            }
        } else if (i == 2) {
            // Position 2 opens the suggestion web page through the view model's
            // startActivityWithBundle.
            BaseViewModel baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                Bundle bundle = new Bundle();
                StringBuilder sb = new StringBuilder();
                CharSequence charSequence = ApiConfig.h5Host;
                // The host is read from MmkvStore under baseH5Url, with the given default, only
                // when the cached static value is null or empty. The result is cached in
                // ApiConfig, so later clicks reuse it without reading storage.
                if (charSequence == null || (charSequence.length() == 0)) {
                    MmkvStore mmkvStore = MmkvStore.companion;
                    ApiConfig.h5Host = MmkvStore.getString("baseH5Url", "https://h5.example/");
                }
                // No separator is added: a base "B/" gives "B/lorlavel/suggestion", so the stored
                // base must end with '/'.
                sb.append(ApiConfig.h5Host);
                sb.append("lorlavel/suggestion");
                bundle.putString("url", sb.toString());
                bundle.putString("isAddSystemParams", "true");
                baseViewModel.startActivityWithBundle("/web/webviewActivity", bundle);
            }
        }
    }

    @Override
    public void executeBindings() {
        long j;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BuChongDouYinUrlVm buChongDouYinUrlVm = this.viewModel;
        String str = null;
        // Bits: 1 action bar, 2 url field, 4 view model, 8 full rebind
        if ((14 & j) != 0) {
            ObservableField<String> observableField;
            if (buChongDouYinUrlVm != null) {
                observableField = buChongDouYinUrlVm.urlData;
            } else {
                observableField = null;
            }
            // Re-registering at local id 1 moves the listener to the current view model's urlData,
            // and later changes come back through onFieldChange(1, ...). A null field drops the
            // previous registration.
            updateRegistration(1, observableField);
            if (observableField != null) {
                str = (String) observableField.get();
            }
        }
        // Sizes, margins, text sizes, the text callback and click listeners are set only on a full
        // rebind. They are applied once after invalidateAll, not on every text change.
        if ((8 & j) != 0) {
            AutoLayout.setPaddingRight(this.urlEdit, 24);
            AutoLayout.setMarginLeft(this.urlEdit, 48);
            AutoLayout.setMarginTop(this.urlEdit, 56);
            AutoLayout.setTextSize2(this.urlEdit, 28);
            AutoLayout.setViewSize(this.urlEdit, 520, 88);
            // Only the after-change callback is given; the three nulls leave no before-change or
            // on-change watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.urlEdit, null, null, null, this.propertyChangedCallback);
            AutoLayout.setViewHeight(this.clearView.getRoot(), 88);
            AutoLayout.setMarginLeft(this.iconOne, 176);
            AutoLayout.setMarginTop(this.iconOne, 118);
            AutoLayout.setViewSize(this.iconOne, 48, 48);
            AutoLayout.setMarginLeft(this.iconTwo, 24);
            AutoLayout.setViewSize(this.iconTwo, 256, 4);
            AutoLayout.setMarginLeft(this.iconThree, 24);
            AutoLayout.setViewSize(this.iconThree, 48, 48);
            ImageLoader.setDebouncedClickListener(this.titleView, this.suggestionListener);
            AutoLayout.setMarginTop(this.titleView, 24);
            AutoLayout.setTextSize2(this.titleView, 28);
            ImageLoader.setDebouncedClickListener(this.textOne, this.submitListener);
            AutoLayout.setTextSize2(this.textOne, 28);
            AutoLayout.setViewSize(this.textOne, 144, 88);
            AutoLayout.setMarginTop(this.iconFour, 24);
            AutoLayout.setViewSize(this.iconFour, 702, 471);
            AutoLayout.setMarginTop(this.textTwo, 40);
            AutoLayout.setTextSize2(this.textTwo, 32);
            AutoLayout.setMarginTop(this.textThree, 7);
            AutoLayout.setTextSize2(this.textThree, 24);
            AutoLayout.setMarginTop(this.textFour, 40);
            AutoLayout.setTextSize2(this.textFour, 32);
            AutoLayout.setMarginTop(this.textFive, 7);
            AutoLayout.setTextSize2(this.textFive, 24);
            AutoLayout.setViewHeight(this.dividerOne, 88);
            AutoLayout.setMarginHorizontal(this.dividerOne, 24);
            AutoLayout.setMarginTop(this.dividerOne, 56);
            AutoLayout.setViewSize(this.dividerTwo, 2, 56);
        }
        if ((14 & j) != 0) {
            // str stays null without a view model or urlData, which leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlEdit, str);
        }
        // The child binding's pending changes run last, after this binding's own views.
        executeBindingsOn(this.clearView);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the child binding does.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.clearView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: bit 8 alone forces both masks in executeBindings,
            // so the other bits add nothing.
            this.dirtyFlags = 8;
        }
        this.clearView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id given to updateRegistration, and i2 is the changed property id.
        // Id 0 is the action bar, 1 is urlData, and any other id is ignored.
        if (i == 0) {
            LayoutActionBarBinding layoutActionBarBinding = (LayoutActionBarBinding) obj;
            return onChangeActionBar(i2);
        }
        if (i != 1) {
            return false;
        }
        ObservableField observableField = (ObservableField) obj;
        return onChangeUrlData(i2);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The child binding gets the same owner, so it observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.clearView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the view model, marks bit 4 and schedules a rebind. The new model's urlData is
     * registered during that pass, not here.
     */
    public void setVm(BuChongDouYinUrlVm buChongDouYinUrlVm) {
        this.viewModel = buChongDouYinUrlVm;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 26 is the variable id that setVariable accepts for the view model, so property observers
        // learn of the change.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returning false tells the caller this layout has no variable with that id.
        if (26 != i) {
            return false;
        }
        setVm((BuChongDouYinUrlVm) obj);
        return true;
    }

    /**
     * Only a whole-object change, property id 0, marks bit 1. Other ids return false and schedule
     * nothing.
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
     * Same rule for urlData: property id 0 marks bit 2 and returns true so a rebind follows.
     */
    public final boolean onChangeUrlData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
