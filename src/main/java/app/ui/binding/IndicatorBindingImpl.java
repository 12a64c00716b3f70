/*
 * Binds a layout whose root FrameLayout holds a view with the id indicator, and applies no values
 * of its own. mapBindings fills a two-slot array: slot 0 is the root and slot 1 is the view looked
 * up through viewIndexMap. Both go to FrameBinding. The constructor calls invalidateAll, which
 * sets the flags to 1, and the next executeBindings resets them to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class IndicatorBindingImpl extends FrameBinding {
    /**
     * Maps a view id to its slot in the mapBindings array. The static block fills it once, before
     * any constructor runs.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(app.binding.ViewIds.indicator, 1);
    }

    public IndicatorBindingImpl(DataBindingComponent aComponent, View aRoot) {
        this(aComponent, aRoot, ViewDataBinding.mapBindings(aComponent, aRoot, 2, null, viewIndexMap));
    }

    private IndicatorBindingImpl(DataBindingComponent aComponent, View aRoot, Object[] aObjects) {
        super(aComponent, aRoot, 0, (View) aObjects[1], (FrameLayout) aObjects[0]);
        this.dirtyFlags = -1L;
        this.frameLayout.setTag((Object) null);
        aRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int aLocalFieldId, Object aVariable, int aBindingVariable) {
        return false;
    }

    @Override
    public boolean setVariable(int aVariableId, Object aValue) {
        return true;
    }
}
