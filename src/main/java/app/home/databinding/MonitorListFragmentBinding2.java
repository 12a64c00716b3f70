/*
 * Binds the monitor list fragment to a MonitorListFgVM: its monitors list and item binder feed the
 * RecyclerView adapter, page picks the empty-state text and empty shows or removes the empty
 * block. Registrations 0 to 2 follow monitors, page and empty. Their changes and setViewModel only
 * set bits in mDirtyFlags, and executeBindings clears them and updates the views whose inputs
 * changed. A click on mboundView6 navigates to the "/addBigGun/index" route when a view model is
 * set.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;
import app.layout.AutoLayout;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import app.util.Router;

import com.prilanor.android.common.bean.DataMonitor;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;

public class MonitorListFragmentBinding2 extends MonitorListFragmentBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Bits: 0x1 monitors list, 0x2 page, 0x4 empty, 0x8 viewModel, 0x10 full refresh.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView2;
    public final TextView mboundView6;
    public final View.OnClickListener mCallback4;

    public MonitorListFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven bound slots and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private MonitorListFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots, ids 0 to 2, as routed in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (MySmartRefreshLayout) bindings[0]
                , (RecyclerView) bindings[1]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[5]
        );
        this.emptyImage.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyContainer.setTag(null);
        this.tvEmpty.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback4 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Does nothing until a view model is set.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        MonitorListFgVM viewModel = this.viewModel;
        if (viewModel != null) {
            Router.navigate("/addBigGun/index");
        }
    }

    /**
     * Masks: 0x19 list and binder, 0x1a empty text, 0x1c empty-block visibility, 0x1f any of them.
     * Each mask includes 0x8 and 0x10, so a new model or a full refresh updates every group.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MonitorListFgVM viewModel = this.viewModel;
        String emptyText;
        int viewModelEmptyMboundView2AndroidVisibility;
        androidx.databinding.ObservableArrayList viewModelMonitors;
        me.tatarka.bindingcollectionadapter2.OnItemBind<DataMonitor> viewModelMonitorItemBinder;
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                // read viewModel.monitors
                if (viewModel != null) {
                    viewModelMonitors = viewModel.monitors;
                    // The item binder is read with the list but is not observed; a new binder is
                    // picked up only when the list, the model or a full refresh marks this group.
                    viewModelMonitorItemBinder = viewModel.monitorItemBinder;
                } else {
                    viewModelMonitors = null;
                    viewModelMonitorItemBinder = null;
                }
                // Registers slot 0 on the ObservableArrayList; any content change reports field id
                // 0, which sets 0x1 and sets the adapter again.
                updateRegistration(0, viewModelMonitors);
            } else {
                viewModelMonitors = null;
                viewModelMonitorItemBinder = null;
            }
            long pageDirty = dirtyFlags & 0x1aL;
            if (pageDirty != 0L) {
                // read viewModel.page
                androidx.databinding.ObservableInt viewModelPage;
                if (viewModel != null) {
                    viewModelPage = viewModel.page;
                } else {
                    viewModelPage = null;
                }
                updateRegistration(1, viewModelPage);
                // read viewModel.page.get() == 1
                boolean viewModelPageGetInt1 = (viewModelPage != null ? viewModelPage.get() : 0) == 1;
                if (pageDirty != 0L) {
                    // Sets local branch bits only: 0x40 for page 1, 0x20 otherwise.
                    dirtyFlags |= viewModelPageGetInt1 ? 0x40L : 0x20L;
                }
                // Page 1 shows monitor_empty. Page 2, or a missing page observable read as 0,
                // shows monitor_empty_video.
                emptyText = viewModelPageGetInt1
                        ? this.tvEmpty.getResources().getString(com.lorlavel.android.R.string.monitor_empty)
                        : this.tvEmpty.getResources().getString(com.lorlavel.android.R.string.monitor_empty_video);
            } else {
                emptyText = null;
            }
            long emptyDirty = dirtyFlags & 0x1cL;
            if (emptyDirty != 0L) {
                // read viewModel.empty
                androidx.databinding.ObservableBoolean viewModelEmpty;
                if (viewModel != null) {
                    viewModelEmpty = viewModel.empty;
                } else {
                    viewModelEmpty = null;
                }
                updateRegistration(2, viewModelEmpty);
                boolean viewModelEmptyGet;
                if (viewModelEmpty != null) {
                    viewModelEmptyGet = viewModelEmpty.get();
                } else {
                    viewModelEmptyGet = false;
                }
                if (emptyDirty != 0L) {
                    // Sets local branch bits only: 0x100 when empty, 0x80 otherwise.
                    dirtyFlags |= viewModelEmptyGet ? 0x100L : 0x80L;
                }
                // A missing observable counts as not empty, and GONE then removes the empty block
                // from the layout.
                viewModelEmptyMboundView2AndroidVisibility = viewModelEmptyGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelEmptyMboundView2AndroidVisibility = 0;
            }
        } else {
            viewModelEmptyMboundView2AndroidVisibility = 0;
            emptyText = null;
            viewModelMonitorItemBinder = null;
            viewModelMonitors = null;
        }
        // Fixed sizes, the click listener and the disabled item animator are applied once per full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0L) {
            AutoLayout.setViewWidth(this.emptyImage, 384);
            AutoLayout.setMarginTop(this.mboundView2, 266);
            AutoLayout.setTextSize2(this.mboundView6, 28);
            ImageLoader.setDebouncedClickListener(this.mboundView6, mCallback4);
            AutoLayout.setMarginTop(this.mboundView6, 63);
            AutoLayout.setViewSize(this.mboundView6, 192, 64);
            ImageLoader.setItemAnimatorEnabled(this.recyclerView, Boolean.valueOf(false));
            AutoLayout.setPaddingLeft(this.recyclerView, 24);
            AutoLayout.setPaddingRight(this.recyclerView, 24);
            AutoLayout.setViewHeight(this.emptyContainer, 273);
            AutoLayout.setTextSize2(this.tvEmpty, 32);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.mboundView2.setVisibility(viewModelEmptyMboundView2AndroidVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Installs the adapter again with the current list and binder, and leaves the
            // remaining adapter options null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelMonitorItemBinder),
                    viewModelMonitors, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, emptyText);
        }
    }

    /**
     * Stores the model and sets 0x8, so every group re-reads and re-registers on the new model's
     * fields.
     */
    public void setViewModel(MonitorListFgVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Only variable id 26 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((MonitorListFgVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Routes by slot: 0 list, 1 page, 2 empty; other slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMonitors(fieldId);
            case 1:
                return onChangeViewModelPage(fieldId);
            case 2:
                return onChangeViewModelEmpty(fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets 0x4.
     */
    public final boolean onChangeViewModelEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 sets 0x2.
     */
    public final boolean onChangeViewModelPage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only field id 0, which list content changes report, sets 0x1.
     */
    public final boolean onChangeViewModelMonitors(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * There are no included layouts, so only this binding's bits count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the bits with 0x10, which every mask in executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
