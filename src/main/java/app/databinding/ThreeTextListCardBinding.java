/*
 * Binds a three-line list card, scaling text sizes, the second text's margins, the content width,
 * the divider and footer heights and the bottom divider's width through AutoLayout. Eight views
 * are mapped into slots and assigned once in the private constructor. executeBindings then applies
 * the scaling whenever invalidateAll has set the single dirty bit, which is read and cleared under
 * the instance lock.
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
 * <P>DataBinding 生成的绑定文件， 列表卡片，三行文本</p>
 */
public class ThreeTextListCardBinding extends ThreeTextListBinding {

    /**
     * Maps app.binding.ViewIds.close to slot 7 of the view array the constructor reads.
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
        views.put(app.binding.ViewIds.close, 7);
    }

    public ThreeTextListCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Eight slots, 0 to 7; slot 7 is the close view found by its id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private ThreeTextListCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] args) {
        // Slot 4 becomes firstText, slot 7 fills the divider parameter, and slots 1 and 6 become
        // secondText and thirdText.
        super(component, root, 0, (TextView) args[4], (View) args[7], (TextView) args[1], (TextView) args[6]);

        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.contentLayout = (LinearLayout) args[0];
        this.contentLayout.setTag(null);
        this.divider = (View) args[2];
        this.divider.setTag(null);
        this.footerLayout = (LinearLayout) args[3];
        this.footerLayout.setTag(null);
        this.bottomDivider = (View) args[5];
        this.bottomDivider.setTag(null);
        this.thirdText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets bit 1 and requests a rebind so the scaling runs on the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Reading and zeroing under one lock keeps a concurrent invalidateAll from being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }


        if ((dirtyFlags & 1) != 0) {

            // textSize
            AutoLayout.setTextSize2(this.firstText, 34);

            AutoLayout.setMarginLeft(this.secondText, 48);
            AutoLayout.setMarginRight(this.secondText, 48);
            // textSize
            AutoLayout.setTextSize2(this.secondText, 34);
            // On a 1080-pixel-wide screen, 64 × 1.44 = 92.16 is truncated to 92 px above and
            // below.
            AutoLayout.setMarginBottom(this.secondText, 64);
            AutoLayout.setMarginTop(this.secondText, 64);
            // height width
            AutoLayout.setViewWidth(this.contentLayout, 640);
            AutoLayout.setViewHeight(this.divider, 2);
            AutoLayout.setViewHeight(this.footerLayout, 110);
            AutoLayout.setViewWidth(this.bottomDivider, 2);
            // textSize
            AutoLayout.setTextSize2(this.thirdText, 34);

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
        // Reports every id as handled and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Always reports that no field change needs a rebind.
        return false;
    }

}
