/*
 * Binds a spacer layout whose only work is to set the height of its single Space view to 170
 * through AutoLayout on a full refresh. invalidateAll sets bit 4, and executeBindings clears the
 * flags under the lock and applies the height when that bit was set.
 */
package app.home.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.layout.AutoLayout;

import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

public class SpacerBinding extends BasicBinding {
    public long dirtyFlags = -1;
    public final Space spacer;

    public SpacerBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        this.spacer = (Space) bindings[0];
        this.spacer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Nothing else in this class sets bit 4, so the height is applied only after
        // invalidateAll, such as the call in the constructor.
        if ((dirty & 4) != 0) {
            AutoLayout.setViewHeight(this.spacer, 170);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids 12 and 26 return true after casting obj to String or MaterialFgVM, so an object of
        // another type throws ClassCastException; no view depends on either value, and any other
        // id returns false.
        if (12 == i) {
            String str = (String) obj;
        } else if (26 != i) {
            return false;
        } else {
            MaterialFgVM materialFgVM = (MaterialFgVM) obj;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
