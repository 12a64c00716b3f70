/*
 * Binds a layout whose root view is a RecyclerView to the home menu view model, turning its menu
 * list and item binding into the list's adapter. setItemAnimatorEnabled is called with false on a
 * full rebind. The bits in mDirtyFlags are 1 for a list change, 2 for a new view model and 4 for a
 * full rebind, and mask 7 covers all three.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import app.databinding3.ImageLoader;

import com.prilanor.android.homemodule.ui.bean.Menu;
import com.prilanor.android.homemodule.ui.viewmodel.HomeMenuViewModel;

public class HomeMenuBinding extends HomeMenuBaseBinding {
    public long mDirtyFlags;
    public final RecyclerView recyclerView;

    public HomeMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The layout has no includes and one bound view, the root, so the array has a single slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private HomeMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable field, field id 0, used for the menu list.
        super(bindingComponent, view, 1);
        this.mDirtyFlags = -1;
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * For example, after setViewModel (bits = 2) mask 7 matches, so the list is read and
     * re-registered and the adapter reset, while the bit-4 block is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeMenuViewModel homeMenuViewModel = this.viewModel;
        androidx.databinding.ObservableArrayList menuItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Menu> itemBinding = null;
        long listFlags = dirtyFlags & 7;
        if (listFlags != 0) {
            if (homeMenuViewModel != null) {
                menuItems = homeMenuViewModel.menuItems;
                itemBinding = homeMenuViewModel.itemBinding;
            } else {
                itemBinding = null;
            }
            // Field id 0 follows the current list so its edits reach onChangeMenuList; a null list
            // drops any earlier listener.
            updateRegistration(0, menuItems);
        } else {
            menuItems = null;
        }
        if ((dirtyFlags & 4) != 0) {
            ImageLoader.setItemAnimatorEnabled(this.recyclerView, Boolean.valueOf(false));
        }
        if (listFlags != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(itemBinding), menuItems, null, null, null, null);
        }
    }

    /**
     * Sets bit 2 and requests a rebind; a null view model binds a null list and a null item
     * binding.
     */
    public void setViewModel(HomeMenuViewModel homeMenuViewModel) {
        this.viewModel = homeMenuViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Only variable id 26 is routed to setViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int i2, Object obj) {
        if (26 != i2) {
            return false;
        }
        setViewModel((HomeMenuViewModel) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        if (i2 != 0) {
            return false;
        }
        androidx.databinding.ObservableArrayList menuItems = (androidx.databinding.ObservableArrayList) obj;
        return onChangeMenuList(i3);
    }

    /**
     * Sets bit 1 for change id 0 only; the next pass resets the adapter with the current list.
     */
    public final boolean onChangeMenuList(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * There are no included bindings, so only this binding's own bits count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the bits with 4, which falls inside mask 7 and the animator block, then schedules
     * a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
