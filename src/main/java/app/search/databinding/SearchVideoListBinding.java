/*
 * Binds the video search results list by attaching a RecyclerView adapter built from the view
 * model's item binding and its merged observable item list. The list is registered as an
 * observable at slot 0, so list changes set a dirty bit and rerun the adapter call. Replacing the
 * view model through setViewModel does the same.
 */
package app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel;
import com.prilanor.android.module_search.ui.SearchEmptyView;

public class SearchVideoListBinding extends BaseSearchVideoBinding {
    /**
     * Maps the layout ids of views without binding tags to array slots 2 and 3, so mapBindings can
     * find the refresh layout and the empty view by id.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Bits: 1 item list changed, 2 view model replaced, 4 full rebind; mask 7 means any of them.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView videoList;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(app.binding.ViewIds.mySmartRefreshLayout, 2);
        sparseIntArray.put(app.binding.ViewIds.search_all_empty, 3);
    }

    public SearchVideoListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private SearchVideoListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Array slots: 0 root, 1 the tagged RecyclerView, 2 and 3 the views found through
        // sViewsWithIds. There is one observable slot, for the list.
        super(dataBindingComponent, view, 1, (MySmartRefreshLayout) bindings[2], (SearchEmptyView) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        this.videoList = recyclerView;
        recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> itemBinding;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchResultVideoViewModel searchResultVideoViewModel = this.videoViewModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList itemList = null;
        if ((dirtyFlags & 7) != 0) {
            // With no view model, both the item binding and the list stay null, and null is passed
            // on to the adapter setup.
            if (searchResultVideoViewModel != null) {
                itemBinding = searchResultVideoViewModel.itemBinding;
                itemList = searchResultVideoViewModel.itemList;
            } else {
                itemBinding = null;
            }
            // This runs even with a null list, which drops the listener on any list registered
            // earlier at slot 0.
            updateRegistration(0, itemList);
        } else {
            itemBinding = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // toItemBinding wraps the view model's class-based item binding; the four trailing
            // nulls leave adapter, item ids, view holder factory and diff callback to the
            // library's defaults.
            BindingRecyclerViewAdapters.setAdapter(this.videoList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), itemList, null, null, null, null);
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
        if (localFieldId != 0) {
            return false;
        }
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList itemList = (me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object;
        return onChangeItemList(fieldId);
    }

    public final boolean onChangeItemList(int fieldId) {
        // List changes arrive with fieldId 0; setting bit 1 reruns the adapter setup on the next
        // pass.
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
        // Only id 26 is handled, as the video view model; any other id returns false.
        if (26 != variableId) {
            z = false;
        } else {
            setViewModel((SearchResultVideoViewModel) value);
        }
        return z;
    }

    public void setViewModel(SearchResultVideoViewModel videoViewModel) {
        this.videoViewModel = videoViewModel;
        synchronized (this) {
            // Bit 2 lies in mask 7, so the new view model's list is registered and the adapter is
            // set again on the next pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
