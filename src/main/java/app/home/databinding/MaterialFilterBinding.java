/*
 * Binds a filter popup layout: a root RelativeLayout, a confirm row and a RecyclerView filled from
 * the popup's observable item list. Dirty bits record what changed (0x1 the observed list, 0x2 a
 * new popup from setViewModel, 0x4 a full invalidation), and executeBindings takes and clears them
 * under the lock, then reapplies only the matching parts. The list is observed as local field 0
 * through updateRegistration, so its changes come back through onFieldChange as bit 0x1. Clicks
 * reach onItemClick through two IndexedClickListener instances carrying ids 1 and 2.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.homemodule.ui.bean.MaterialFilterBean;

import app.layout.AutoLayout;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import app.material.filter.MaterialFilterPopup;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class MaterialFilterBinding extends MonitorRecyclerBinding implements IndexedClickListener.ItemClickCallback {

    // views
    public final RelativeLayout rootLayout;
    public final LinearLayout confirmLayout;
    public final View.OnClickListener onClickReset;
    public final View.OnClickListener onClickConfirm;

    // values
    public long pendingFlags = 0xFFFFFFFFFFFFFFFFL;

    public MaterialFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root layout, 1 the confirm row, 2 the RecyclerView, which is passed
        // to the superclass constructor and then read back through the inherited recyclerView
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null, null));
    }

    private MaterialFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmLayout = (LinearLayout) bindings[1];
        this.confirmLayout.setTag(null);
        this.recyclerView.setTag(null);

        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Both listeners are created before invalidateAll, so the first binding pass attaches
        // non-null listeners; each forwards to onItemClick with its own id.
        onClickReset = new IndexedClickListener(this, 1);
        onClickConfirm = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int flag, View view) {
        // The popup is read at click time, so a click before setViewModel, or after it is set to
        // null, does nothing.
        MaterialFilterPopup viewModel = this.viewModel;
        if (flag == 1) {
            boolean areNonNull = viewModel != null;
            if (areNonNull) {
                viewModel.dismiss();
            }
        }
        // a click with flag 2 has no effect
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }
        MaterialFilterPopup viewModel = this.viewModel;

        androidx.databinding.ObservableArrayList filterData = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<MaterialFilterBean> binder = null;

        // Any of the three bits re-reads the list and item binding; with no popup both stay null,
        // and registering null stops observing any earlier list.
        if ((flags & 0x7L) != 0) {
            if (viewModel != null) {
                filterData = viewModel.items;
                binder = viewModel.itemBinding;
            }

            updateRegistration(0, filterData);
        }

        // Fixed paddings, margins, the disabled item animator and the click listeners use only
        // constants and final fields, so they are applied only on a full invalidation.
        if ((flags & 0x4L) != 0) {
            ImageLoader.setDebouncedClickListener(rootLayout, onClickReset);
            ImageLoader.setDebouncedClickListener(confirmLayout, onClickConfirm);
            AutoLayout.setPaddingBottom(confirmLayout, 28);
            AutoLayout.setPaddingTop(confirmLayout, 20);
            AutoLayout.setMarginLeft(recyclerView, 24);
            AutoLayout.setMarginRight(recyclerView, 24);
            AutoLayout.setMarginTop(recyclerView, 32);
            ImageLoader.setItemAnimatorEnabled(recyclerView, false);
        }

        // For example, setViewModel leaves flags at 0x2, which passes this mask but skips the 0x4
        // block, so only the adapter is replaced.
        if ((flags & 0x7L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, BindingCollectionAdapters.toItemBinding(binder),
                    filterData, null, null, null, null);
        }
    }

    /**
     * Stores the popup, marks bit 0x2 and requests a rebind; property id 26 is the id that
     * setVariable maps to the view model.
     */
    public void setViewModel(MaterialFilterPopup viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    // variable id 26 is the view model
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (26 != variableId) {
            variableSet = false;
        } else {
            setViewModel((MaterialFilterPopup) value);
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeFilterData(fieldId);
            }
        }
        return false;
    }

    /**
     * Only field id 0 counts; returning true lets the base class schedule a rebind for bit 0x1.
     */
    public final boolean onChangeFilterData(int fieldId) {
        boolean valid = fieldId == 0;
        if (valid) {
            synchronized (this) {
                pendingFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the bits under the same lock that executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits instead of adding to them; 0x4 alone passes both masks in
            // executeBindings, so the next pass redoes everything.
            pendingFlags = 0x4L;
        }
        requestRebind();
    }
}
