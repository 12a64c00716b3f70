/*
 * Binds a four-line list card, scaling widths, divider and footer heights, text sizes and the
 * first text's margins through AutoLayout. The public constructor maps nine views into slots, the
 * private constructor assigns them and invalidates, and executeBindings applies all scaling once
 * for each invalidation, gated by a single dirty bit that is read and cleared under the instance
 * lock.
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
 * <P>DataBinding 生成的绑定文件， 列表卡片，四行文本</p>
 */
public class FourTextListCardBinding extends FourTextListBinding {

    /**
     * Maps app.binding.ViewIds.tvClose, not app.binding.ViewIds.close, to slot 8 of the view array the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final View bottomDivider;

    public long dirtyFlags = -1;

    static {
        final SparseIntArray views = sViewsWithIds = new SparseIntArray();
        views.put(app.binding.ViewIds.tvClose, 8);
    }

    public FourTextListCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings fills a nine-slot array, slot 8 from the id in sViewsWithIds and the rest
        // from the layout's binding tags.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private FourTextListCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] args) {
        // Slot 8 fills the divider parameter; slots 2, 5, 7 and 1 become firstText through
        // fourthText, in that order.
        super(component, root, 0, (View) args[8], (TextView) args[2], (TextView) args[5], (TextView) args[7], (TextView) args[1]);

        this.contentLayout = (LinearLayout) args[0];
        // Clearing each tag drops the binding marker that mapBindings matched.
        this.contentLayout.setTag(null);
        this.divider = (View) args[3];
        this.divider.setTag(null);
        this.footerLayout = (LinearLayout) args[4];
        this.footerLayout.setTag(null);
        this.bottomDivider = (View) args[6];
        this.bottomDivider.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets bit 1 and requests a rebind, so the first executeBindings pass applies the scaling.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Snapshot and reset under the lock; an invalidateAll arriving during the pass then sets
        // bit 1 again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }


        if ((dirtyFlags & 1) != 0) {
            // height width
            AutoLayout.setViewWidth(this.contentLayout, 640);
            AutoLayout.setViewHeight(this.divider, 2);
            // On a 720-pixel-wide screen the scale is 0.96, so 110 × 0.96 = 105.6 is truncated to
            // a 105 px footer height.
            AutoLayout.setViewHeight(this.footerLayout, 110);
            AutoLayout.setViewWidth(this.bottomDivider, 2);
            // margin textSize
            AutoLayout.setMarginHorizontal(this.firstText, 48);
            AutoLayout.setMarginLeft(this.firstText, 48);
            AutoLayout.setMarginRight(this.firstText, 48);
            AutoLayout.setTextSize2(this.firstText, 34);
            AutoLayout.setMarginTop(this.firstText, 24);
            // textSize
            AutoLayout.setTextSize2(this.secondText, 34);
            AutoLayout.setTextSize2(this.thirdText, 34);
            AutoLayout.setTextSize2(this.fourthText, 34);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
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
