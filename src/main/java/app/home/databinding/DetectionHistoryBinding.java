/*
 * Binds the detection history screen: it maps ten layout views, applies fixed margins, paddings,
 * text sizes and divider sizes, and feeds the view model's history list into the RecyclerView
 * through its item binding. Changes arrive through setViewModel and the onChange handlers, which
 * set bits in mDirtyFlags: 1 is the action bar, 2 the history list, 4 a new view model and 8 a
 * full rebind. executeBindings takes and clears these bits, updates only what they require and
 * then runs the action bar's pending work.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import app.databinding.ActionBarBinding;
import app.layout.AutoLayout;
import app.databinding3.ImageLoader;

import com.prilanor.android.common.bean.detection.HistoryItem;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM;

public class DetectionHistoryBinding extends DetectionHistoryBaseBinding {
    /**
     * Declares one include at the root whose binding fills slot 9 of the 10-slot array; the
     * constructor casts that slot to ActionBarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final NestedScrollView scrollView;
    public final RecyclerView historyList;
    public final View leftDivider;
    public final TextView footerText;
    public final View rightDivider;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_action_bar_with_status_bar"}, new int[]{9}, new int[]{com.lorlavel.android.R.layout.layout_action_bar_with_status_bar});
    }

    public DetectionHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private DetectionHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 is the number of observable fields: field id 0 is the action bar and 1 the history
        // list. Slots 1 and 5 become leftLayout and rightLayout in the base class.
        super(bindingComponent, view, 2, (ActionBarBinding) bindings[9], (LinearLayout) bindings[1], (LinearLayout) bindings[5]);
        // Every bit is set during construction until invalidateAll narrows them to the full-rebind
        // bit 8.
        this.mDirtyFlags = -1;
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.historyList = (RecyclerView) bindings[4];
        this.historyList.setTag(null);
        this.leftDivider = (View) bindings[6];
        this.leftDivider.setTag(null);
        this.footerText = (TextView) bindings[7];
        this.footerText.setTag(null);
        this.rightDivider = (View) bindings[8];
        this.rightDivider.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * For example, a list change alone (bits = 2) matches mask 14, so the list is re-read and
     * re-registered and the adapter reset, while the bit-8 block is skipped. An action bar change
     * alone (bits = 1) matches neither mask, so only the action bar's work runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DetectionHistoryVM detectionHistoryVM = this.viewModel;
        androidx.databinding.ObservableArrayList historyItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<HistoryItem> itemBinding = null;
        // 14 = 8|4|2: the list is read on a full rebind, a new view model or a list change.
        long listFlags = dirtyFlags & 14;
        if (listFlags != 0) {
            if (detectionHistoryVM != null) {
                historyItems = detectionHistoryVM.historyItems;
                itemBinding = detectionHistoryVM.itemBinding;
            } else {
                itemBinding = null;
            }
            // Field id 1 follows the current list; with no view model the list is null, which
            // drops any earlier listener.
            updateRegistration(1, historyItems);
        } else {
            historyItems = null;
        }
        // Fixed sizes are applied only on a full rebind.
        if ((dirtyFlags & 8) != 0) {
            AutoLayout.setMarginTop(this.leftLayout, 16);
            AutoLayout.setPaddingLeft(this.leftLayout, 24);
            AutoLayout.setPaddingRight(this.leftLayout, 24);
            AutoLayout.setMarginTop(this.rightLayout, 25);
            AutoLayout.setMarginBottom(this.rightLayout, 20);
            AutoLayout.setTextSize2(this.titleText, 28);
            AutoLayout.setMarginTop(this.scrollView, 24);
            AutoLayout.setPaddingLeft(this.scrollView, 24);
            AutoLayout.setPaddingRight(this.scrollView, 24);
            ImageLoader.setItemAnimatorEnabled(this.historyList, Boolean.valueOf(false));
            AutoLayout.setViewSize(this.leftDivider, 48, 2);
            AutoLayout.setMarginLeft(this.footerText, 12);
            AutoLayout.setMarginRight(this.footerText, 12);
            AutoLayout.setTextSize2(this.footerText, 24);
            AutoLayout.setViewSize(this.rightDivider, 48, 2);
        }
        if (listFlags != 0) {
            // Item binding and list are both null when no view model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.historyList, BindingCollectionAdapters.toItemBinding(itemBinding), historyItems, null, null, null, null);
        }
        // Runs the action bar's own pending bindings on every pass.
        executeBindingsOn(this.actionBar);
    }

    /**
     * Hands the same lifecycle owner to the action bar binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 4 and requests a rebind, so the next pass re-reads the list from the new view
     * model; null binds an empty adapter source.
     */
    public void setViewModel(DetectionHistoryVM detectionHistoryVM) {
        this.viewModel = detectionHistoryVM;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Only variable id 26 is handled; the object must be a DetectionHistoryVM or null, or the cast
     * throws.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (26 != i) {
            return false;
        }
        setViewModel((DetectionHistoryVM) obj);
        return true;
    }

    /**
     * Field id 0 is the action bar binding and 1 the history list; any other id returns false, and
     * only change id 0 marks a bit.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            ActionBarBinding actionBarBinding = (ActionBarBinding) obj;
            return onChangeActionBar(i2);
        }
        if (i != 1) {
            return false;
        }
        androidx.databinding.ObservableArrayList historyItems = (androidx.databinding.ObservableArrayList) obj;
        return onChangeHistoryData(i2);
    }

    /**
     * Sets bit 1; neither mask 14 nor the bit-8 check includes it, so the next pass only runs the
     * action bar's work.
     */
    public final boolean onChangeActionBar(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 2 so the next pass re-registers the history list and resets the adapter.
     */
    public final boolean onChangeHistoryData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Pending if any own bit is set or the action bar reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.actionBar.hasPendingBindings();
    }

    /**
     * Overwrites the bits with 8, which falls inside mask 14 and the fixed-layout block, then
     * invalidates the action bar and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }
}
