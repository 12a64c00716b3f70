/*
 * Binds a fixed icon item layout whose only bindings are constant margins, heights and text sizes
 * applied through AutoLayout. The constructor resolves views into a five-slot array, hands four of
 * them to the parent binding and keeps the inner LinearLayout itself, then marks everything dirty.
 * executeBindings applies the constants once per invalidation, since there are no variables or
 * observed fields.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.layout.AutoLayout;

public class MineIconBinding extends MineItemBinding {

    /**
     * These views are located by id rather than by binding tag. image_icon fills slot 4, which the
     * constructor passes on as the ImageView.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(app.binding.ViewIds.image_icon, 4);
    }
    public final LinearLayout mboundView1;
    public long mDirtyFlags = -1L;

    public MineIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private MineIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Registers this binding on the root view so the runtime can find it from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared under the lock, so a change that arrives while bindings run
        // sets a new bit instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so these constants are reapplied only after a full
        // invalidation.
        if ((dirtyFlags & 1) != 0) {
            AutoLayout.setMarginBottom(this.mboundView1, 17);
            AutoLayout.setMarginTop(this.rootLayout, 320);
            AutoLayout.setViewHeight(this.rootLayout, 376);
            AutoLayout.setTextSize2(this.titleText, 32);
            AutoLayout.setMarginTop(this.subtitleText, 16);
            AutoLayout.setTextSize2(this.subtitleText, 28);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

}
