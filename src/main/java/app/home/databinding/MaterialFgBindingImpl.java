/*
 * Binds a refreshable RecyclerView to a MaterialFgVM, feeding it the view model's merged item list
 * and item-type binder. Three dirty bits drive executeBindings: 0x1 when the observed list
 * changes, 0x2 when a view model is set, and 0x4 for one-time static setup. Any of the three
 * re-reads the view model, re-registers the list observer and resets the adapter, while only 0x4
 * reapplies padding and the animator setting.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class MaterialFgBindingImpl extends MaterialFragmentBinding  {

    public MaterialFgBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private MaterialFgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, but it also lies inside the 0x7 mask, so the first pass both does
            // static setup and binds the list: 0x4 & 0x7 = 0x4, which is nonzero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((MaterialFgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MaterialFgVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the list and adapter blocks but not the 0x4 block, so swapping view
            // models leaves padding untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the merged list registered through updateRegistration(0, ...), and its
            // change notifications are routed to onChangeViewModel.
            case 0 :
                me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelMergedItems = (me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base binding schedule a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> androidxDatabindingViewDataBindingSafeUnboxViewModelMergedItemsValueMergedItemsValue = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelMergedItems = null;
        MaterialFgVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model both locals stay null, so the registration below drops
                // any earlier list observer and setAdapter receives nulls.
                if (viewModel != null) {
                    // read viewModel.mergedItems
                    viewModelMergedItems = viewModel.mergedItems;
                    // read viewModel.itemTypeBinder
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMergedItemsValueMergedItemsValue = viewModel.itemTypeBinder;
                }
            updateRegistration(0, viewModelMergedItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation: it turns off the item animator and passes 24 as left
            // and right padding to AutoLayout.
            ImageLoader.setItemAnimatorEnabled(this.recyclerView, false);
            AutoLayout.setPaddingLeft(this.recyclerView, 24);
            AutoLayout.setPaddingRight(this.recyclerView, 24);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so a plain list change (0x1) rebuilds the adapter
            // just as a view model change does.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(androidxDatabindingViewDataBindingSafeUnboxViewModelMergedItemsValueMergedItemsValue), viewModelMergedItems, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mergedItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;

}
