/*
 * Binding for the MineFragment root layout with no bound expressions. It tags the root
 * ConstraintLayout and accepts the fragment and view model variables without using them. Its bind
 * pass only clears the dirty flags.
 */
package app.mine.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.MineFragment;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

public class MineFragmentBinding extends BaseMineDataBinding {
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public MineFragmentBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial all-bits flag value with 4 and schedules a first bind pass that has
        // nothing to update.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids 9 and 26 return true after a cast that throws ClassCastException on a wrong type,
        // but the value is not stored; any other id returns false so the caller knows it is
        // unknown here.
        if (9 == i) {
            MineFragment mineFragment = (MineFragment) obj;
        } else if (26 != i) {
            return false;
        } else {
            MineViewModel mineViewModel = (MineViewModel) obj;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
