/*
 * Binds the music search-result list: executeBindings reads the item binding and the merged
 * observable list from the music view model and passes them to the RecyclerView adapter. Dirty bit
 * 1 marks a list change, bit 2 a new view model, and bit 4 a full invalidation from invalidateAll,
 * which the constructor calls. Each pass registers the current list as observed field 0. List
 * changes then come back through onFieldChange, set bit 1 and request another pass. With no view
 * model, a null binding and a null list are passed on.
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
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel;
import com.prilanor.android.module_search.ui.SearchEmptyView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class SearchResultMusicListBindingImpl extends SearchResultMusicListBinding  {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Places the refresh layout and the empty view into slots 2 and 3 of the array mapBindings
     * returns; the private constructor passes both to the base.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.binding.ViewIds.mySmartRefreshLayout, 2);
        sViewsWithIds.put(app.binding.ViewIds.search_all_empty, 3);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 4 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;

    public SearchResultMusicListBindingImpl(DataBindingComponent composite, View root) {
        this(composite, root, ViewDataBinding.mapBindings(composite, root, 4, null, sViewsWithIds));
    }

    private SearchResultMusicListBindingImpl(DataBindingComponent composite, View root, Object[] bindings) {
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
            // Reading and zeroing under the lock lets changes made during this pass set fresh bits
            // for the next one.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        SearchResultMusicViewModel localViewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelLoading = null;


        if ((flags & 7L) != 0L) {


            if (localViewModel != null) {
                // The item binding is read from the view model's field as it is, so the adapter
                // gets whatever object that field holds at bind time.
                viewModelItemBinding = localViewModel.itemBinding;
                viewModelLoading = localViewModel.itemList;
            }

            updateRegistration(0, viewModelLoading);
        }
        // Any of bits 1, 2 or 4 (mask 7) resets the adapter; after a list change flags are 1, and
        // 1 & 7 is nonzero.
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
     * Called with the field id the list reports: index 0 sets bit 1 and returns true, and anything
     * else returns false.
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
            setViewModel((SearchResultMusicViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, sets bit 2, notifies observers of id 26 and requests a rebind. Null
     * is allowed and leads to a null list and a null binding being passed to the adapter.
     */
    public void setViewModel(@Nullable SearchResultMusicViewModel ViewModel) {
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
