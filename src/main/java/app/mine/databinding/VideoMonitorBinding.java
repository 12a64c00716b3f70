/*
 * Binds the video-monitor list screen to a VideoMonitorVM: loadingState, emptyMessage and
 * toastMessage drive the progress frame, and itemList with footerBinding drives the recycler
 * adapter. A new view model or a change to one of the four observed fields sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, updates only the
 * views they select, then flushes the included action-bar binding. The constructor maps the
 * inflated views into five slots and ends with invalidateAll so the first pass applies everything.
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
import com.prilanor.android.mine.ui.viewmodel.VideoMonitorVM;

public class VideoMonitorBinding extends BaseVideoMonitorBinding {

    /**
     * The action bar with status bar is included into the root, view 0, and its binding is stored
     * at index 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_action_bar_with_status_bar"}, new int[]{3}, new int[]{com.lorlavel.android.R.layout.layout_action_bar_with_status_bar});
        // The refresh layout is found by view id and placed at index 4 of the mapped array.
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

    public VideoMonitorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots after mapping: 0 root layout, 1 progress frame, 2 recycler view, 3 action-bar
        // binding, 4 refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_VIEW_IDS));
    }

    private VideoMonitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (ActionBarBinding) bindings[3], (MySmartRefreshLayout) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressLayout = (ProgressFrameLayout) bindings[1];
        this.progressLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 64 so the first pass runs every branch, including the one-time animator
        // setting.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change made while views update sets a new bit
        // and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = null;
        String subtitle = null;
        int total = 0;
        VideoMonitorVM viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> footerBinder = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList itemList = null;
        if ((dirtyFlags & 125) != 0) {
            // 109 = 64 | 32 | 8 | 4 | 1; for example an emptyMessage change sets 4, and 4 & 109 =
            // 4, so loadingState, emptyMessage and toastMessage are all re-read.
            if ((dirtyFlags & 109) != 0) {
                ObservableInt totalValue = null;
                ObservableField<String> titleValue = null;
                ObservableField<String> subtitleValue = null;
                if (viewModel != null) {
                    totalValue = viewModel.loadingState;
                    titleValue = viewModel.emptyMessage;
                    subtitleValue = viewModel.toastMessage;
                }
                // A null argument unregisters the slot, so fields of a previous view model no
                // longer cause rebinds.
                updateRegistration(0, totalValue);
                updateRegistration(2, titleValue);
                updateRegistration(3, subtitleValue);
                total = totalValue != null ? totalValue.get() : 0;
                title = titleValue != null ? titleValue.get() : null;
                subtitle = subtitleValue != null ? subtitleValue.get() : null;
            }
            // 112 = 64 | 32 | 16: the adapter is rebuilt only on full invalidation, a new view
            // model or an itemList change.
            if ((dirtyFlags & 112) != 0) {
                if (viewModel != null) {
                    footerBinder = viewModel.footerBinding;
                    itemList = viewModel.itemList;
                }
                // footerBinding is not observed; a new one is used only when this block runs for
                // another bit.
                updateRegistration(4, itemList);
            }
        }
        if ((dirtyFlags & 109) != 0) {
            ProgressFrameLayout.setProgressState(this.progressLayout, total, 0, 0, null, false, null, null, null, subtitle, 0, 0, 0, 0, title, false);
        }
        // Only invalidateAll sets bit 64, so animations stay off without being reapplied on each
        // data change.
        if ((dirtyFlags & 64) != 0) {
            ImageLoader.setItemAnimatorEnabled(this.recyclerView, false);
        }
        if ((dirtyFlags & 112) != 0) {
            // With no view model the binder and list passed here are both null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(footerBinder), itemList, null, null, null, null);
        }
        // The included action bar is flushed in the same pass, after this binding's own views.
        executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the action bar keeps this returning true.
        return this.actionBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        // A full rebind also invalidates the included action bar.
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the casts check the observed field's type, the handlers only need the field id
        switch (localFieldId) {
            // Slots match executeBindings: 0 loadingState, 2 emptyMessage, 3 toastMessage, 4
            // itemList.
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
        // Field id 0, a whole-object change, is the only id that sets a bit and returns true.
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
        // The included action bar observes with the same lifecycle owner as this binding.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 26:
                setViewModel((VideoMonitorVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable VideoMonitorVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 selects both the progress and the adapter groups, so a new view model
            // refreshes every data-driven view.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
