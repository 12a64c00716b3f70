/*
 * Binds the plain action bar layout, which has no variables: the constructor maps the three views
 * by id and passes them to LayoutActionBarBinding, and a rebind only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class LayoutActionBarBinding2 extends LayoutActionBarBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each view id maps to its slot in the mapped array: arrows 1, close 2, title 3, with slot
        // 0 for the root.
        sViewsWithIds.put(com.lorlavel.android.R.id.action_bar_arrows, 1);
        sViewsWithIds.put(com.lorlavel.android.R.id.action_bar_close, 2);
        sViewsWithIds.put(com.lorlavel.android.R.id.action_bar_title, 3);
    }

    private long mDirtyFlags = -1;

    public LayoutActionBarBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings is static, so it can run in the argument of this(...), before the superclass
        // constructor that needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutActionBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables it stores nothing, yet it answers true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
