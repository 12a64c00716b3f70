/*
 * Binds one recycler view to a Resource and a MineViewModel: the resource's niches list is the
 * item source, the view model's menuBinder lays out each item and its bottomDecoration spaces
 * them. No observable is registered, so the view refreshes only when setResource, setViewModel or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings clears the bits and redoes
 * only the work they select.
 */
package app.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.decor.GridSpacingItemDecoration;
import app.databinding3.ImageLoader;
import app.layout.AutoLayout;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.prilanor.android.mine.MineFragment;
import com.prilanor.android.mine.ui.bean.Resource;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import java.util.List;

public class MineNichesBinding extends BaseMineResourceBinding {

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Bits: 1 resource, 8 view model, 16 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public MineNichesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the recycler view at index 0, and no includes or id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private MineNichesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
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
        Resource resource = this.resource;
        List nichesList = null;
        GridSpacingItemDecoration itemDecoration = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind itemViewHolderBinder = null;
        MineViewModel viewModel = this.viewModel;
        // 25 = 16 | 8 | 1: a new resource, a new view model or full invalidation rebuilds the
        // adapter inputs; a null resource gives a null list.
        if ((dirtyFlags & 25) != 0) {
            nichesList = resource != null ? resource.getNiches() : null;
            if (viewModel != null) {
                itemViewHolderBinder = viewModel.menuBinder;
            }
            // 24 = 16 | 8: the decoration depends only on the view model, so a resource change
            // alone leaves it untouched.
            if ((dirtyFlags & 24) != 0) {
                if (viewModel != null) {
                    itemDecoration = viewModel.bottomDecoration;
                }
            }
        }
        // Applied once per full invalidation: animator off, 32 top and bottom padding, 16 bottom
        // margin.
        if ((dirtyFlags & 16) != 0) {
            ImageLoader.setItemAnimatorEnabled(this.recyclerView, false);
            AutoLayout.setPaddingTop(this.recyclerView, 32);
            AutoLayout.setPaddingBottom(this.recyclerView, 32);
            AutoLayout.setMarginBottom(this.recyclerView, 16);
        }
        if ((dirtyFlags & 24) != 0) {
            RecyclerView view = this.recyclerView;
            // Removing before adding keeps the same decoration from being attached twice when the
            // view model is set again; a null decoration leaves the recycler as it is.
            if (itemDecoration != null) {
                view.removeItemDecoration(itemDecoration);
                view.addItemDecoration(itemDecoration);
            }
        }
        if ((dirtyFlags & 25) != 0) {
            // Example: setResource alone sets bit 1, so 1 & 25 = 1 and the adapter gets the new
            // niches list with the current view model's binder.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(itemViewHolderBinder), nichesList, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, only this binding's own bits count.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variables 9 and 14 are declared by the layout but not used by this binding
        switch (variableId) {
            case 12:
                setResource((Resource) variable);
                return true;
            case 9:
                MineFragment visitor = (MineFragment) variable;
                return true;
            case 14:
                Integer resourceType = (Integer) variable;
                return true;
            case 26:
                setViewModel((MineViewModel) variable);
                return true;
        }
        return false;
    }

    public void setResource(@Nullable Resource resource) {
        this.resource = resource;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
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
