/*
 * Binds a two-line card with a close view, scaling the first text's margins, both text sizes, the
 * content width and the divider and footer heights through AutoLayout. Six views are mapped into
 * slots and assigned in the private constructor. executeBindings applies the scaling whenever it
 * finds, under the instance lock, the dirty bit set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.layout.AutoLayout;

/**
 * <P>DataBinding 生成的绑定文件，两行文本的卡片，带关闭按钮</p>
 */
public class TwoTextCardBinding extends TwoTextBinding {

    /**
     * Maps app.binding.ViewIds.close to slot 5 of the view array the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout footerLayout;

    public long dirtyFlags = -1;

    static {
        final SparseIntArray views = sViewsWithIds = new SparseIntArray();
        views.put(app.binding.ViewIds.close, 5);
    }

    public TwoTextCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Six slots; slot 5 comes from the close view's id, the rest from the layout's binding
        // tags.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private TwoTextCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] args) {
        // Slot 5 fills the divider parameter; slots 1 and 4 become firstText and secondText.
        super(component, root, 0, (View) args[5], (TextView) args[1], (TextView) args[4]);

        this.firstText.setTag(null);
        this.contentLayout = (LinearLayout) args[0];
        this.contentLayout.setTag(null);
        this.divider = (View) args[2];
        this.divider.setTag(null);
        this.footerLayout = (LinearLayout) args[3];
        this.footerLayout.setTag(null);
        this.secondText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets bit 1 and requests a rebind so the scaling runs once the view is bound.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Snapshot and clear under the lock so an invalidation during the pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 1) != 0) {
            AutoLayout.setMarginLeft(this.firstText, 48);
            AutoLayout.setMarginRight(this.firstText, 48);
            // textSize
            AutoLayout.setTextSize2(this.firstText, 34);

            AutoLayout.setMarginBottom(this.firstText, 64);
            AutoLayout.setMarginTop(this.firstText, 64);
            // height width
            AutoLayout.setViewWidth(this.contentLayout, 640);
            // On a 360-pixel-wide screen, 2 scales to 0.96; setViewHeight raises it to 1 px so the
            // divider stays visible.
            AutoLayout.setViewHeight(this.divider, 2);
            AutoLayout.setViewHeight(this.footerLayout, 110);
            // textSize
            AutoLayout.setTextSize2(this.secondText, 34);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int id, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

}
