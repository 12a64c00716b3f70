/*
 * Binds the realm-name dialog layout: the constructor finds the RecyclerView, setViewModel sets a
 * dirty bit and asks for a rebind, and executeBindings later fills the list from the view model. A
 * full invalidate and a new view model both lead to the same adapter setup; while viewModel is
 * null the list is left alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.ibase.base.RealmNameVM;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/** Binding of dialog_set_realm_name: the list of environments of a RealmNameVM (variable id 26). */
public class DialogSetRealmNameBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the mapped views holds the RecyclerView; slot 0 is the root, hence the array
        // size of 2 below.
        sViewsWithIds.put(com.lorlavel.android.R.id.recyclerView, 1);
    }

    public final RecyclerView recyclerView;
    public RealmNameVM viewModel;
    /**
     * Dirty bits: 1 view model set, 2 full invalidate; the constructor's invalidateAll replaces
     * this -1 with 2.
     */
    private long mDirtyFlags = -1;

    public DialogSetRealmNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = (RecyclerView) mapBindings(bindingComponent, root, 2, null, sViewsWithIds)[1];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(RealmNameVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (26 == variableId) {
            setViewModel((RealmNameVM) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 covers both bits, so the first bind after construction (flags 2) and a bind after
        // setViewModel (flags 3) both set the adapter.
        if ((dirtyFlags & 3L) != 0 && viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, BindingCollectionAdapters.toItemBinding(viewModel.itemBinding),
                    viewModel.realmNames, null, null, null, null);
        }
    }
}
