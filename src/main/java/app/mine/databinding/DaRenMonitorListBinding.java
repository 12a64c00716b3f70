/*
 * Binds a list screen to a DaRenMonitorListVM: its loadingState, emptyMessage and toastMessage
 * drive the progress frame, and its itemList with footerBinding drives the recycler adapter.
 * Setting the view model, or a change to any of the four observed fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, redoes only the
 * view work they select, then flushes the helper binding inherited from the base class. The
 * constructor ends with invalidateAll, so the first pass applies everything.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActionBarBinding;
import app.databinding3.ImageLoader;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.ibase.view.ProgressFrameLayout;
import com.prilanor.android.mine.ui.viewmodel.DaRenMonitorListVM;

public class DaRenMonitorListBinding extends DaRenMonitorBaseBinding {

    /**
     * The action bar with status bar is included into view 0, the root, and its binding lands at
     * index 3 of the mapped array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_action_bar_with_status_bar"}, new int[]{3}, new int[]{com.lorlavel.android.R.layout.layout_action_bar_with_status_bar});
        // The refresh layout is located by its view id rather than by a binding tag and placed at
        // index 4.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(app.binding.ViewIds.mySmartRefreshLayout, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressFrameLayout progressLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Bits: 1 loadingState, 2 action bar, 4 emptyMessage, 8 toastMessage, 16 itemList, 32 view
     * model, 64 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public DaRenMonitorListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 5 slots: 0 root layout, 1 progress
        // frame, 2 recycler view, 3 action-bar binding, 4 refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_VIEW_IDS));
    }

    private DaRenMonitorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (ActionBarBinding) bindings[3], (MySmartRefreshLayout) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressLayout = (ProgressFrameLayout) bindings[1];
        this.progressLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 64 makes the first pass apply every binding, including the one-time item-animator
        // setting.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock, so a change arriving during the view updates
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = null;
        String subtitle = null;
        int total = 0;
        DaRenMonitorListVM viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> footerBinder = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList itemList = null;
        if ((dirtyFlags & 125) != 0) {
            // 109 = 64 | 32 | 8 | 4 | 1, the progress group; for example a toastMessage change
            // sets 8, and 8 & 109 = 8, so all three values are re-read together.
            if ((dirtyFlags & 109) != 0) {
                ObservableInt totalValue = null;
                ObservableField<String> titleValue = null;
                ObservableField<String> subtitleValue = null;
                if (viewModel != null) {
                    totalValue = viewModel.loadingState;
                    titleValue = viewModel.emptyMessage;
                    subtitleValue = viewModel.toastMessage;
                }
                // Registering a null field drops the listener held in that slot, so fields of a
                // replaced view model stop triggering rebinds.
                updateRegistration(0, totalValue);
                updateRegistration(2, titleValue);
                updateRegistration(3, subtitleValue);
                total = totalValue != null ? totalValue.get() : 0;
                title = titleValue != null ? titleValue.get() : null;
                subtitle = subtitleValue != null ? subtitleValue.get() : null;
            }
            // 112 = 64 | 32 | 16: the adapter inputs are re-read only on full invalidation, a new
            // view model or an itemList change.
            if ((dirtyFlags & 112) != 0) {
                if (viewModel != null) {
                    footerBinder = viewModel.footerBinding;
                    itemList = viewModel.itemList;
                }
                // Only itemList is observed; a new footerBinding is picked up only when this block
                // runs for one of the other bits.
                updateRegistration(4, itemList);
            }
        }
        if ((dirtyFlags & 109) != 0) {
            ProgressFrameLayout.setProgressState(this.progressLayout, total, 0, 0, null, false, null, null, null, subtitle, 0, 0, 0, 0, title, false);
        }
        // Bit 64 comes only from invalidateAll, so the item animator is switched off once per full
        // invalidation, not on every data change.
        if ((dirtyFlags & 64) != 0) {
            ImageLoader.setItemAnimatorEnabled(this.recyclerView, false);
        }
        if ((dirtyFlags & 112) != 0) {
            // The footer binder becomes the item binding for the merged list; with no view model
            // both are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(footerBinder), itemList, null, null, null, null);
        }
        executeBindingsOn(this.helper);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.helper.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        this.helper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the casts check the observed field's type, the handlers only need the field id
        switch (localFieldId) {
            // Slot numbers match the updateRegistration calls in executeBindings: 0 loadingState,
            // 2 emptyMessage, 3 toastMessage, 4 itemList.
            case 0:
                ObservableInt total = (ObservableInt) object;
                return onChangeTotal(fieldId);
            case 1:
                ActionBarBinding actionBarBinding = (ActionBarBinding) object;
                return onChangeActionBar(fieldId);
            case 2:
                ObservableField<String> title = (ObservableField<String>) object;
                return onChangeTitle(fieldId);
            case 3:
                ObservableField<String> subtitle = (ObservableField<String>) object;
                return onChangeSubtitle(fieldId);
            case 4:
                me.tatarka.bindingcollectionadapter2.collections.MergeObservableList items = (me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object;
                return onChangeRefresh(fieldId);
        }
        return false;
    }

    public final boolean onChangeActionBar(int fieldId) {
        // Only field id 0, a change to the whole observable, marks the binding dirty; any other id
        // returns false and requests no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeRefresh(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeTotal(int fieldId) {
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
        // Passes the owner on so the helper binding observes with the same lifecycle.
        this.helper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 26:
                setViewModel((DaRenMonitorListVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DaRenMonitorListVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // Listeners of this binding's own view-model property are told before the rebind that
        // reads it is scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
