/*
 * Binds the valuation history screen: a list of valuation items shown through a binding
 * RecyclerView adapter inside a scroll view, an empty-state layout, and an included action bar. It
 * listens to the view model's valuationItems list and isEmpty flag; their changes mark bits
 * through onFieldChange, and executeBindings works out which of the scroll view and the empty
 * layout is visible. The included action bar binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this binding.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import app.databinding.ActionBarBinding;
import app.layout.AutoLayout;
import app.databinding3.ImageLoader;

import com.prilanor.android.common.bean.detection.ValuationItem;
import com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM;

public class ValuationHistoryActBinding extends ValuationHistoryBinding {
    /**
     * Thirteen views are mapped. The include table places the action bar layout as view 12 under
     * the root, which is view 0. Because sViewsWithIds is null, no extra views are looked up by
     * id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change to the action bar, 2 a change to the item list, 4 a change to isEmpty,
     * 8 the view model set and 0x10 a full rebind. Bit 0x40 is raised inside executeBindings when
     * isEmpty is true.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final LinearLayout emptyContentLayout;
    public final TextView emptyText;
    public final TextView headerText;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final View leftLine;
    public final TextView footerText;
    public final View rightLine;
    public final LinearLayout emptyLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_action_bar_with_status_bar"}, new int[]{12},
                new int[]{com.lorlavel.android.R.layout.layout_action_bar_with_status_bar});
        sViewsWithIds = null;
    }

    public ValuationHistoryActBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ValuationHistoryActBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 3 covers the action bar (0), the item list (1) and the empty
        // flag (2), matching onFieldChange. The superclass receives the action bar and the header
        // and footer layouts from indices 1 and 5.
        super(bindingComponent, view, 3, (ActionBarBinding) bindings[12], (LinearLayout) bindings[1],
                (LinearLayout) bindings[5]);
        headerLayout.setTag(null);
        footerLayout.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        emptyContentLayout = (LinearLayout) bindings[10];
        emptyContentLayout.setTag(null);
        emptyText = (TextView) bindings[11];
        emptyText.setTag(null);
        headerText = (TextView) bindings[2];
        headerText.setTag(null);
        scrollView = (NestedScrollView) bindings[3];
        scrollView.setTag(null);
        recyclerView = (RecyclerView) bindings[4];
        recyclerView.setTag(null);
        leftLine = (View) bindings[6];
        leftLine.setTag(null);
        footerText = (TextView) bindings[7];
        footerText.setTag(null);
        rightLine = (View) bindings[8];
        rightLine.setTag(null);
        emptyLayout = (LinearLayout) bindings[9];
        emptyLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ValuationHistoryVM viewModel = this.viewModel;
        // true only when the view model reports an empty state and the list has no items
        boolean showEmpty = true;
        ObservableBoolean empty = null;
        ObservableList valuationItems = null;
        // The mask 0x1e covers the item list, the empty flag, the view model and a full rebind,
        // since each of these can change which layout is visible.
        long viewModelFlags = dirtyFlags & 0x1eL;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ValuationItem> itemBinding;
        boolean isEmpty;
        if (viewModelFlags != 0L) {
            // The mask 0x1a leaves out the empty flag bit, so a change to isEmpty alone keeps the
            // list and item binding null and leaves the adapter untouched below.
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (viewModel != null) {
                    valuationItems = viewModel.valuationItems;
                    itemBinding = viewModel.itemBinding;
                } else {
                    valuationItems = null;
                    itemBinding = null;
                }
                updateRegistration(1, valuationItems);
            } else {
                valuationItems = null;
                itemBinding = null;
            }
            if (viewModel != null) {
                empty = viewModel.isEmpty;
            }
            // Registration 2 follows the current isEmpty flag. With no view model it is dropped,
            // and isEmpty reads false.
            updateRegistration(2, empty);
            if (empty != null) {
                isEmpty = empty.get();
            } else {
                isEmpty = false;
            }
            if (viewModelFlags != 0L) {
                if (isEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            itemBinding = null;
            isEmpty = false;
        }
        // The item list is read again here because the 0x1a branch skips it when only the empty
        // flag changed.
        if ((0x40L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                valuationItems = viewModel.valuationItems;
            }
            updateRegistration(1, valuationItems);
            if ((valuationItems != null ? valuationItems.size() : 0) != 0) {
                showEmpty = false;
            }
        } else {
            showEmpty = false;
        }
        // For example, isEmpty true with 0 items gives showEmpty true, so the scroll view gets 8
        // (GONE) and the empty layout 0 (VISIBLE). isEmpty true with 3 items, or isEmpty false,
        // gives showEmpty false, so the scroll view gets 0 and the empty layout stays 8.
        int emptyVisibility = 8;
        long visibilityFlags = dirtyFlags & 0x1eL;
        int contentVisibility;
        if (visibilityFlags != 0L) {
            if (!isEmpty) {
                showEmpty = false;
            }
            if (visibilityFlags != 0L) {
                if (showEmpty) {
                    dirtyFlags |= 0x100L | 1024L;
                } else {
                    dirtyFlags |= 0x80L | 512L;
                }
            }
            contentVisibility = showEmpty ? 8 : 0;
            if (showEmpty) {
                emptyVisibility = 0;
            }
        } else {
            // These values are never applied, because the visibility block below uses the same
            // 0x1e mask.
            emptyVisibility = 0;
            contentVisibility = 0;
        }
        if ((0x10L & dirtyFlags) != 0L) {
            AutoLayout.setMarginTop(headerLayout, 16);
            AutoLayout.setPaddingLeft(headerLayout, 24);
            AutoLayout.setPaddingRight(headerLayout, 24);
            AutoLayout.setMarginBottom(footerLayout, 20);
            AutoLayout.setMarginTop(footerLayout, 25);
            AutoLayout.setMarginTop(emptyContentLayout, 199);
            AutoLayout.setMarginTop(emptyText, 20);
            AutoLayout.setMarginBottom(emptyText, 20);
            AutoLayout.setTextSize(emptyText, 32);
            AutoLayout.setTextSize(headerText, 28);
            AutoLayout.setMarginTop(scrollView, 24);
            AutoLayout.setPaddingLeft(scrollView, 24);
            AutoLayout.setPaddingRight(scrollView, 24);
            // Nested scrolling is turned off on the list so scrolling is left to the enclosing
            // NestedScrollView.
            recyclerView.setNestedScrollingEnabled(Boolean.valueOf(false));
            AutoLayout.setViewSize(leftLine, 48, 2);
            AutoLayout.setMarginLeft(footerText, 12);
            AutoLayout.setMarginRight(footerText, 12);
            AutoLayout.setTextSize(footerText, 24);
            AutoLayout.setViewSize(rightLine, 48, 2);
            AutoLayout.setMarginTop(emptyLayout, 24);
        }
        if ((0x1eL & dirtyFlags) != 0L) {
            scrollView.setVisibility(contentVisibility);
            emptyLayout.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The adapter is set again on an item list change, a view model set or a full rebind.
            // The remaining adapter arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, BindingCollectionAdapters.toItemBinding(itemBinding),
                    valuationItems, null, null, null, null);
        }
        // The included action bar runs its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(actionBar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is passed on so the included action bar binding uses the same lifecycle owner.
        actionBar.setLifecycleOwner(owner);
    }

    public void setViewModel(ValuationHistoryVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Only id 26, the view model, is accepted here; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (26 == variableId) {
            setViewModel((ValuationHistoryVM) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the action bar, 1 the item list and 2 the empty flag. Only field id 0 marks a
        // bit, and any other change returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableBoolean changedEmpty = (ObservableBoolean) object;
                return onChangeViewModelEmpty(fieldId);
            }
            ObservableList changedItems = (ObservableList) object;
            return onChangeViewModelValuationItems(fieldId);
        }
        ActionBarBinding changedActionBar = (ActionBarBinding) object;
        return onChangeActionBar(fieldId);
    }

    public final boolean onChangeActionBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelValuationItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included action bar also counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation replaces any pending bits with 0x10, and the action bar is
            // invalidated too before the rebind is requested.
            mDirtyFlags = 16L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }
}
