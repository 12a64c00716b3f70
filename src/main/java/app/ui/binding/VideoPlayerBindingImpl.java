/*
 * Binds a layout whose root LinearLayout holds a status-bar view and a JzvdStd player, both found
 * by id through viewIndexMap. The constructor takes a three-slot array from mapBindings and passes
 * slots 2 and 1 to the parent. It keeps slot 0 as statusBarLayout, clears that view's tag,
 * registers itself on the root and calls invalidateAll. executeBindings applies nothing and only
 * resets the flags to 0, so hasPendingBindings turns false after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;


public class VideoPlayerBindingImpl extends VideoPlayerBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout statusBarLayout;

    static {
        viewIndexMap.put(app.binding.ViewIds.ll_status_bar, 1);
        viewIndexMap.put(app.binding.ViewIds.jz_video, 2);
    }

    public VideoPlayerBindingImpl(DataBindingComponent aComponent, View aRoot) {
        // A size of 3 covers the root in slot 0 and the two id-mapped views in slots 1 and 2.
        this(aComponent, aRoot, ViewDataBinding.mapBindings(aComponent, aRoot, 3, null, viewIndexMap));
    }

    private VideoPlayerBindingImpl(DataBindingComponent aComponent, View aRoot, Object[] aObjects) {
        super(aComponent, aRoot, 0, (JzvdStd) aObjects[2], (View) aObjects[1]);
        this.dirtyFlags = -1L;
        this.statusBarLayout = (LinearLayout) aObjects[0];
        this.statusBarLayout.setTag((Object) null);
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
