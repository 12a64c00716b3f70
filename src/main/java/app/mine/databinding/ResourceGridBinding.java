/*
 * Binds a Resource's niches into a RecyclerView using the view model's doubleBannerBinder and
 * topDecoration. Each setter stores its variable, sets a dirty bit (1 for resource, 4 for view
 * model) and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * updates only what those bits touch. Bit 8, set by invalidateAll, marks the first pass, which
 * also applies the fixed view settings.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.mine.MineFragment;
import com.prilanor.android.mine.ui.bean.Resource;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import java.util.List;

import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.ui.decor.GridSpacingItemDecoration;

public class ResourceGridBinding extends MineResourceStateBinding {
    public long mDirtyFlags = -1;
    public final RecyclerView recyclerView;

    public ResourceGridBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll replaces the initial all-bits -1 with 8, so the first pass applies the
        // static setup, the decoration and the adapter.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        me.tatarka.bindingcollectionadapter2.OnItemBind fVar;
        GridSpacingItemDecoration gridSpacingItemDecoration;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setter running during this
            // pass sets its bit again and queues another rebind instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Resource resource = this.mResource;
        MineViewModel mineViewModel = this.mViewModel;

        gridSpacingItemDecoration = null;
        List list = null;

        // Mask 13 covers resource, view model and first pass. For example, after setResource alone
        // j is 1, so the list and adapter are refreshed while the decoration block, masked by 12,
        // is skipped.
        if ((j & 13) != 0) {
            if (resource != null) {
                list = resource.getNiches();
            }
            if (mineViewModel != null) {
                fVar = mineViewModel.doubleBannerBinder;
            } else {
                fVar = null;
            }
            if ((j & 12) != 0 && mineViewModel != null) {
                gridSpacingItemDecoration = mineViewModel.topDecoration;
            }
        } else {
            fVar = null;
            gridSpacingItemDecoration = null;
        }
        if ((8 & j) != 0) {
            // Applied only on the first pass: item animations are disabled and a bottom margin of
            // 16 is set through AutoLayout.
            ImageLoader.setItemAnimatorEnabled(this.recyclerView, false);
            AutoLayout.setMarginBottom(this.recyclerView, 16);
        }
        if ((j & 12) != 0) {
            RecyclerView recyclerView2 = this.recyclerView;
            if (gridSpacingItemDecoration != null) {
                // Removing before adding keeps the same decoration from being stacked when the
                // view model is set again.
                recyclerView2.removeItemDecoration(gridSpacingItemDecoration);
                recyclerView2.addItemDecoration(gridSpacingItemDecoration);
            }
        }
        if ((j & 13) != 0) {
            // A list or item binder that is null because its variable is unset is passed on as
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(fVar), list, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public void setResource(Resource resource) {
        this.mResource = resource;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property 12, the same id that setVariable routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(MineViewModel mineViewModel) {
        this.mViewModel = mineViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (12 == i) {
            setResource((Resource) obj);
        } else if (9 == i) {
            MineFragment mineFragment = (MineFragment) obj;
        } else if (26 != i) {
            return false;
        } else {
            setViewModel((MineViewModel) obj);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
