/*
 * Binds the mine screen's refresh layout, root, recycler view and included empty-state layout to a
 * MineViewModel. The view model's loadingState4 boolean picks which of the recycler view and the
 * empty view is shown, and its itemList and multiTypeAdapter feed the recycler adapter. A change
 * to those two observables or a new view model sets bits in mDirtyFlags and requests a rebind;
 * executeBindings clears the bits, redoes only the selected view work, then runs the included
 * empty view's bindings.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.mine.MineFragment;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

public class MineBinding extends BaseMineBinding {

    /**
     * The view_empty_mine layout is included into view index 1, the root constraint layout, and
     * its binding is stored at index 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES.setIncludes(1, new String[]{"view_empty_mine"}, new int[]{3}, new int[]{com.lorlavel.android.R.layout.view_empty_mine});
        // The status-bar view and the debug entry are found by id at indexes 4 and 5 and handed to
        // the base as divider and titleView.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(app.binding.ViewIds.ll_status_bar, 4);
        SPARSE_VIEW_IDS.put(app.binding.ViewIds.debug_entry, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MineItemBinding emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Bits: 1 loadingState4, 2 itemList, 8 view model, 16 full invalidation; the constructor's
     * invalidateAll replaces the initial all-ones value with 16.
     */
    public long mDirtyFlags = -1L;

    public MineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEW_IDS));
    }

    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 goes to the base as the refresh layout; the count 2 matches the two registration
        // slots used in executeBindings.
        super(bindingComponent, root, 2, (TextView) bindings[5], (View) bindings[4], (MySmartRefreshLayout) bindings[0]);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.emptyView = (MineItemBinding) bindings[3];
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.emptyView);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int visitorValue = 0;
        int emptyVisibility = 0;
        MineViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> multiBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList itemList = null;
        // 27 = 16 | 8 | 2 | 1: nothing is read from the view model unless one of these bits is
        // set.
        if ((dirtyFlags & 27) != 0) {
            // 25 = 16 | 8 | 1 is the visibility group; an itemList change alone (bit 2) skips it.
            if ((dirtyFlags & 25) != 0) {
                ObservableBoolean isLoggedInValue = null;
                if (viewModel != null) {
                    isLoggedInValue = viewModel.loadingState4;
                }
                updateRegistration(0, isLoggedInValue);
                // A missing view model or field counts as false.
                boolean loggedIn = isLoggedInValue != null ? isLoggedInValue.get() : false;
                if ((dirtyFlags & 25) != 0) {
                    dirtyFlags |= loggedIn ? 64 : 32;
                    dirtyFlags |= loggedIn ? 256 : 128;
                }
                // 8 and 0 are View.GONE and View.VISIBLE: when the flag is true the list is hidden
                // and the empty view shown; when false, including with no view model, the list
                // shows and the empty view is hidden.
                visitorValue = loggedIn ? 8 : 0;
                emptyVisibility = loggedIn ? 0 : 8;
            }
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    multiBinding = viewModel.multiTypeAdapter;
                    itemList = viewModel.itemList;
                }
                // Only itemList is observed; a new multiTypeAdapter is applied only when this
                // block runs for another bit.
                updateRegistration(1, itemList);
            }
        }
        if ((dirtyFlags & 25) != 0) {
            this.emptyView.rootLayout.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(visitorValue);
        }
        // Bit 16 comes only from invalidateAll, so the animator setting and the 24/24/4/24 spacing
        // are applied once per full invalidation.
        if ((dirtyFlags & 16) != 0) {
            ImageLoader.setItemAnimatorEnabled(this.recyclerView, false);
            AutoLayout.setMarginLeft(this.recyclerView, 24);
            AutoLayout.setPaddingTop(this.recyclerView, 24);
            AutoLayout.setPaddingBottom(this.recyclerView, 4);
            AutoLayout.setMarginRight(this.recyclerView, 24);
        }
        if ((dirtyFlags & 26) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(multiBinding), itemList, null, null, null, null);
        }
        // The included empty view is flushed after this binding's own views are set.
        executeBindingsOn(this.emptyView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // An unapplied change in the included empty view still counts as pending.
        return this.emptyView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the casts check the observed field's type, the handlers only need the field id
        switch (localFieldId) {
            // Slot 0 is loadingState4 and slot 1 itemList, matching the registrations in
            // executeBindings.
            case 0:
                ObservableBoolean count = (ObservableBoolean) object;
                return onChangeCount(fieldId);
            case 1:
                me.tatarka.bindingcollectionadapter2.collections.MergeObservableList items = (me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object;
                return onChangeEmptyState(fieldId);
        }
        return false;
    }

    public final boolean onChangeEmptyState(int fieldId) {
        // A whole-list change (field id 0) sets bit 2 and returns true; other ids are ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeCount(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 26 sets the view model; any id other than 26 and 9 returns false.
        switch (variableId) {
            case 26:
                setViewModel((MineViewModel) variable);
                return true;
            case 9:
                // declared by the layout but not used by this binding
                MineFragment visitor = (MineFragment) variable;
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
