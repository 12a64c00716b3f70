/*
 * Binds a test screen's view model to a RecyclerView through the binding-collection-adapter
 * library. Each binding pass reads the view model's item binding and merged item list and hands
 * them to setAdapter. The item list is registered in slot 0, so its change callbacks set bit 0x01.
 * setViewModel sets 0x02 and invalidateAll sets 0x04.
 */
package app.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.prilanor.android.module_search.activity.test.TestViewModel;

public class TestBindingImpl2 extends TestBinding {


    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public TestBindingImpl2(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Reserves one registration slot, for the item list. mapBindings then finds the two tagged
        // views.
        super(bindingComponent, root, 1);

        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);

        // Storing this binding under the library's dataBinding tag lets the library find it again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList itemList;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> itemBinding;
        final TestViewModel viewModel;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = this.testViewModel;

        // Any of the three bits runs the whole update, so a list change calls setAdapter again
        // with the same list and item binding. With no view model, both are passed as null.
        if ((dirtyFlags & 7L) != 0L) {
            itemList = null;
            itemBinding = null;
            if (viewModel != null) {
                itemBinding = viewModel.itemBinding;
                itemList = viewModel.itemList;
            }
            // Moves the slot 0 listener to the current list, or clears it when there is none.
            updateRegistration(0, itemList);

            // toItemBinding wraps the view model's OnItemBindClass in the library's item binding
            // type, which setAdapter takes.
            BindingRecyclerViewAdapters.setAdapter(
                    this.recyclerView,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding),
                    itemList,
                    null,
                    null,
                    null,
                    null
            );
        }

    }

    /**
     * Sets 0x02, which lies inside mask 7, so a new view model rebinds the list and the item
     * binding.
     */
    public void setViewModel(@Nullable TestViewModel viewModel) {
        this.testViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(26 == variableId) {
            setViewModel((TestViewModel) variable);
        }else{
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeViewModelField((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelField(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList itemList, int fieldId) {
        // Only fieldId 0 marks bit 0x01. Returning true asks the library for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x04 alone, dropping pending bits. Mask 7 still covers it, so the next pass
            // redoes the adapter.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
