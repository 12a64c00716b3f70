/*
 * Binds the header of a flow-tag block that serves either search history or recommendations,
 * chosen by the flow view's observable history flag. When the flag is true, the title reads the
 * history string and the icon is shown; otherwise the title shows the recommend string and the
 * icon is gone. Tapping the icon removes the stored history and hides the block. Because the flag
 * is registered as an observable, flipping it sets a dirty bit through onFieldChange and leads to
 * a rebind.
 */
package app.search.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import app.ui.click2.PositionClickListener;
import app.util.MmkvStore;

import com.prilanor.android.module_search.ui.FlowLayout;
import com.prilanor.android.module_search.ui.SearchFlowLayoutView;

public class SearchHistoryBinding extends SearchFlowLayoutBinding implements PositionClickListener.OnPositionClick {
    /**
     * Bits: 1 history flag changed, 2 flow view replaced, 4 full rebind. Bits 8 to 64 are set only
     * inside executeBindings to record the chosen branch.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback3;

    public SearchHistoryBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private SearchHistoryBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One observable slot (local id 0) holds the history flag; the views come from the
        // tag-indexed array: 3 flow layout, 2 icon, 1 title text, 0 root.
        super(dataBindingComponent, view, 1, (FlowLayout) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        this.flowLayout.setTag(null);
        this.iconImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.textView8.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listener with id 1 that dispatches to onPositionClick; it is attached to the icon during
        // a full rebind.
        this.mCallback3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int position, View v) {
        ViewGroup viewGroup = this.flowLayoutView;
        // Without a flow view set, the tap does nothing.
        boolean z = (viewGroup != null ? 1 : 0) != 0;
        if (z) {
            // Clears the stored search history and hides the history block
            MmkvStore.remove("search_history");
            viewGroup.setVisibility(8);
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchFlowLayoutView flowLayoutView = this.flowLayoutView;
        ObservableBoolean observableBoolean = null;
        String hintString = null;
        int iconImageVisibility = 0;
        // Mask 7 covers all three bits, since each can change either the source or the value of
        // the history flag.
        long next = flags & 7;
        if (next != 0) {
            if (flowLayoutView != null) {
                observableBoolean = flowLayoutView.history;
            }
            // Registering slot 0 on every pass moves the listener when the flow view is replaced;
            // a null flow view leaves the flag null and z false.
            updateRegistration(0, observableBoolean);
            boolean z = observableBoolean != null ? observableBoolean.get() : false;
            if (next != 0) {
                flags |= z ? 16L : 8L;
                flags |= z ? 64L : 32;
            }
            // Example: history true picks search_str_history and visibility 0 (VISIBLE); false
            // picks search_str_recommend and 8 (GONE).
            hintString = this.textView8.getResources().getString(z ? com.lorlavel.android.R.string.search_str_history : com.lorlavel.android.R.string.search_str_recommend);
            iconImageVisibility = z ? 0 : 8;
        }
        // Bit 4 comes only from invalidateAll, so the margins, text size and click listener are
        // applied once per full rebind.
        if ((4 & flags) != 0) {
            AutoLayout.setMarginTop(this.flowLayout, 8);
            ImageLoader.setDebouncedClickListener(this.iconImage, this.mCallback3);
            AutoLayout.setMarginLeft(this.mboundView0, 24);
            AutoLayout.setMarginRight(this.mboundView0, 24);
            AutoLayout.setTextSize2(this.textView8, 28);
        }
        if ((flags & 7) != 0) {
            this.iconImage.setVisibility(iconImageVisibility);
            this.textView8.setText(hintString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the history flag, is registered; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) object;
        return onChangeHistory(fieldId);
    }

    /**
     * fieldId 0 means the flag's value changed; setting bit 1 reruns the mask-7 part of
     * executeBindings.
     */
    public final boolean onChangeHistory(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean z = true;
        // Only id 26 is handled, as the flow view; any other id returns false.
        if (26 != variableId) {
            z = false;
        } else {
            setFlowView((SearchFlowLayoutView) value);
        }
        return z;
    }

    public void setFlowView(SearchFlowLayoutView flowLayoutView) {
        this.flowLayoutView = flowLayoutView;
        synchronized (this) {
            // Bit 2 lies inside mask 7, so a new flow view re-reads and re-registers its history
            // flag.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
