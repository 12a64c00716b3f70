/*
 * Binds a search-result list screen: a nullable view model supplies an item binding and a merged
 * observable list, and executeBindings hands both to the RecyclerView adapter. Three dirty bits
 * drive rebinding: 1 when the observed list reports a change, 2 when setViewModel runs, and 4 from
 * invalidateAll. Each pass registers the list as local field 0. Later list changes then arrive
 * through onFieldChange and onChangeLoading, set bit 1 and cause another adapter update.
 */
package app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.module_search.fragment.search_result.list.BaseSearchResultViewModel;
import com.prilanor.android.module_search.ui.SearchEmptyView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class SearchResultListBindingImpl extends SearchListBindingBase {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Makes mapBindings place the refresh layout in slot 2 and the empty view in slot 3; the
     * private constructor hands both to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.binding.ViewIds.mySmartRefreshLayout, 2);
        sViewsWithIds.put(app.binding.ViewIds.search_all_empty, 3);
    }

    public long dirtyFlags = -1L;

    public SearchResultListBindingImpl(DataBindingComponent composite, @NonNull View root) {
        this(composite, root, ViewDataBinding.mapBindings(composite, root, 4, null, sViewsWithIds));
    }

    private SearchResultListBindingImpl(DataBindingComponent composite, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the item list.
        super(composite, root, 1, (MySmartRefreshLayout) bindings[2], (SearchEmptyView) bindings[3]);

        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        BaseSearchResultViewModel localViewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelLoading = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass viewModelItemBinding = null;


        // Mask 7 covers all three bits, so a list change, a new view model or a full invalidation
        // all rebuild the adapter; for example, setViewModel alone leaves flags at 2, and 2 & 7 is
        // nonzero.
        if ((flags & 7L) != 0L) {


            if (localViewModel != null) {
                // Each rebind calls createItemBinding again instead of reusing a stored item
                // binding.
                viewModelItemBinding = localViewModel.createItemBinding();
                viewModelLoading = localViewModel.itemList;
            }

            // Registering the current list, or null when there is no view model, keeps list
            // observation matched to the bound view model.
            updateRegistration(0, viewModelLoading);
        }
        if ((flags & 7L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelLoading, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Only field id 0 marks the list dirty and returns true; other ids return false and leave the
     * flags unchanged.
     */
    public final boolean onChangeLoading(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((BaseSearchResultViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseSearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                me.tatarka.bindingcollectionadapter2.collections.MergeObservableList loading = (me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object;
                return onChangeLoading(fieldId);
        }
        return false;
    }

}
