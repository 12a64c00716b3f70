/*
 * Binds the author search list layout: a root ConstraintLayout holding a RecyclerView, plus a
 * refresh layout and an empty view that are found by id. Setting the view model, or a change in
 * its merged item list, marks dirty bits. executeBindings then reattaches the RecyclerView adapter
 * with the view model's item binding and list. Dirty bits: 1 = item list content, 2 = view model,
 * 4 = full rebind from invalidateAll; they are changed under the object's lock and cleared when a
 * pass starts.
 */
package app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;
import com.prilanor.android.module_search.ui.SearchEmptyView;
import androidx.databinding.DataBindingComponent;

public class SearchAuthorListBinding extends SearchAuthorBindingBase {
    /**
     * Maps the refresh layout and empty view ids to slots 2 and 3 of the array that mapBindings
     * fills; slots 0 and 1 are the tagged root and RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final RecyclerView recyclerView;

    static {
        sViewsWithIds.put(app.binding.ViewIds.mySmartRefreshLayout, 2);
        sViewsWithIds.put(app.binding.ViewIds.search_all_empty, 3);
    }

    public SearchAuthorListBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: root, RecyclerView, refresh layout and empty view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private SearchAuthorListBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 1, (MySmartRefreshLayout) objs[2], (SearchEmptyView) objs[3]);
        this.mboundView0 = (ConstraintLayout) objs[0];
        // Binding tags are cleared on the bound views, and the root then holds this binding under
        // the data binding tag so the library can find it from the view.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) objs[1];
        this.recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit so that the first pass attaches the adapter even before any
        // view model exists.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset under the lock, so a change that arrives during the pass
        // marks a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchResultAuthorViewModel viewModel = this.mViewModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList itemList = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> itemBinding = null;
        // Mask 7 covers all three bits, so any change rebuilds the adapter. For example, after
        // setViewModel the flags are 2, 2 & 7 = 2, and the list and item binding are read from the
        // view model.
        long changedFlags = dirtyFlags & 7;
        if (changedFlags != 0) {
            if (viewModel != null) {
                itemBinding = viewModel.itemBinding;
                itemList = viewModel.itemList;
            } else {
                itemBinding = null;
            }
            // Registers this binding as a listener on the list under local field id 0, so list
            // changes reach onFieldChange; with a null view model the list is null and any earlier
            // listener is dropped.
            updateRegistration(0, itemList);
        } else {
            itemList = null;
        }
        if (changedFlags != 0) {
            // With a null view model, both the item binding and the list are null here; the
            // remaining four arguments are always null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), itemList, null, null, null, null);
        }
    }

    public void setViewModel(SearchResultAuthorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model id 26 is accepted; any other id returns false, so the caller knows
        // this layout has no such variable.
        if (26 == variableId) {
            setViewModel((SearchResultAuthorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item list registered in executeBindings; no other field is
        // registered.
        switch (localFieldId) {
            case 0:
                me.tatarka.bindingcollectionadapter2.collections.MergeObservableList itemList = (me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object;
                return onChangeAuthorField(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks bit 1. Returning true tells ViewDataBinding to schedule a rebind;
     * returning false leaves the views alone.
     */
    public final boolean onChangeAuthorField(int fieldId) {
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
            // Replaces the flags rather than ORing them, because a full rebind covers every
            // pending change.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
