/*
 * Binds one row of the material filter popup: it shows the filter bean's text and marks the row as
 * selected when the popup's selectedPosition equals this row's position. The three setters and the
 * popup's observable selectedPosition only set bits in mDirtyFlags. executeBindings clears those
 * bits and recomputes the text, colour and check image visibility. A click reports the row to the
 * popup's listener, moves the selection and dismisses the popup. Rows bound to the same popup all
 * register on its selectedPosition, so a selection change redraws both the old and the new row.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import app.material.filter.MaterialFilterListener;
import app.material.filter.MaterialFilterPopup;
import app.layout.AutoLayout;

import com.prilanor.android.homemodule.ui.bean.MaterialFilterBean;

import java.util.ArrayList;

public class MaterialFilterItemBinding2 extends MaterialFilterItemBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Bits: 0x1 popup selectedPosition changed, 0x2 filter bean, 0x4 row position, 0x8 popup, 0x10
     * full refresh.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final ImageView mboundView2;
    public final View.OnClickListener mCallback5;

    public MaterialFilterItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three bound slots and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private MaterialFilterItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable registration slot, id 0, used for the popup's selectedPosition.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback5 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The order matters: the listener receives the clicked position and its bean before the
     * selection changes and the popup closes.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        Integer position = this.position;
        MaterialFilterPopup popupViewModel = this.adapter;
        if (popupViewModel != null) {
            int positionValue = position;
            MaterialFilterListener listener = popupViewModel.listener;
            if (listener != null) {
                ArrayList items = popupViewModel.items;
                MaterialFilterBean bean;
                if (items != null) {
                    // The bean is taken from the popup's items at the row's position, or is null
                    // when the popup has no items list.
                    bean = (MaterialFilterBean) items.get(positionValue);
                } else {
                    bean = null;
                }
                listener.onFilterSelected(positionValue, bean);
            }
            // select the clicked position, notifying only on change
            androidx.databinding.ObservableInt selectedPosition = popupViewModel.selectedPosition;
            if (positionValue != selectedPosition.get()) {
                selectedPosition.set(positionValue);
            }
            popupViewModel.dismiss();
        }
    }

    /**
     * The text depends on 0x12 (bean or full refresh). The colour and visibility depend on 0x1d
     * (selection change, position, popup or full refresh).
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MaterialFilterBean filterBean = this.filterItem;
        Integer selectedPosition = this.position;
        MaterialFilterPopup popupViewModel = this.adapter;
        androidx.databinding.ObservableInt popupSelectedPosition = null;
        String filterBeanText = (dirtyFlags & 0x12L) != 0L && filterBean != null ? filterBean.getText() : null;
        int textColor = 0;
        long selectionDirty = dirtyFlags & 0x1dL;
        int mboundView2Visibility;
        if (selectionDirty != 0L) {
            // A null position unboxes to 0.
            int positionValue = ViewDataBinding.safeUnbox(selectedPosition);
            if (popupViewModel != null) {
                popupSelectedPosition = popupViewModel.selectedPosition;
            }
            // Re-registers slot 0 on the current popup's selectedPosition, so a selection made
            // from any row marks this row dirty.
            updateRegistration(0, popupSelectedPosition);
            // read popupViewModel.selectedPosition.get() == position
            boolean selected = (popupSelectedPosition != null ? popupSelectedPosition.get() : 0) == positionValue;
            if (selectionDirty != 0L) {
                if (selected) {
                    // Sets local branch bits only: 0x40 and 0x100 when selected, 0x20 and 0x80
                    // otherwise.
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                }
            }
            // For position 2 with selectedPosition 2, the text gets color_5657F0 and the image is
            // VISIBLE; with selectedPosition 3 it gets color_141414 and INVISIBLE. With no popup
            // the selection counts as 0, so only the row at position 0 looks selected.
            textColor = ViewDataBinding.getColorFromResource(this.mboundView1, selected ? com.lorlavel.android.R.color.color_5657F0 : com.lorlavel.android.R.color.color_141414);
            mboundView2Visibility = selected ? View.VISIBLE : View.INVISIBLE;
        } else {
            mboundView2Visibility = 0;
        }
        // Padding, text size, image size and the click listener are applied once per full refresh.
        if ((dirtyFlags & 0x10L) != 0L) {
            AutoLayout.setPaddingTop(this.mboundView0, 12);
            AutoLayout.setPaddingBottom(this.mboundView0, 12);
            ImageLoader.setDebouncedClickListener(this.mboundView0, mCallback5);
            AutoLayout.setTextSize2(this.mboundView1, 28);
            AutoLayout.setViewSize(this.mboundView2, 30, 20);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, filterBeanText);
        }
        if ((dirtyFlags & 0x1dL) != 0L) {
            this.mboundView1.setTextColor(textColor);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }

    /**
     * Writes filterItem, sets 0x2 and notifies id 12.
     */
    public void setFilterBean(MaterialFilterBean filterBean) {
        this.filterItem = filterBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Writes adapter and sets 0x8, so the next pass registers on this popup's selectedPosition.
     */
    public void setPopupViewModel(MaterialFilterPopup popupViewModel) {
        this.adapter = popupViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Ids 12, 14 and 26 map to the bean, the position and the popup; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setFilterBean((MaterialFilterBean) variable);
        } else if (14 == variableId) {
            setSelectedPosition((Integer) variable);
        } else {
            if (26 != variableId) {
                return false;
            }
            setPopupViewModel((MaterialFilterPopup) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangePopupSelectedPosition(fieldId);
    }

    /**
     * Writes position and sets 0x4.
     */
    public void setSelectedPosition(Integer selectedPosition) {
        this.position = selectedPosition;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Only field id 0, a change of the whole value, sets 0x1.
     */
    public final boolean onChangePopupSelectedPosition(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * There are no included layouts, so only this binding's bits count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the bits with 0x10, which every mask in executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
