/*
 * Binds a three-line card with a close view, scaling text sizes, margins, the content width and
 * the divider and footer heights through AutoLayout. Views are mapped into seven slots and
 * assigned in the private constructor. executeBindings scales them whenever it finds, under the
 * instance lock, the single dirty bit set by invalidateAll.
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
 * <P>DataBinding 生成的绑定文件，三行文本的卡片，带关闭按钮</p>
 */
public class ThreeTextCardBinding extends ThreeTextBinding {

    /**
     * Maps app.binding.ViewIds.close to slot 6 of the view array the constructor reads.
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
        views.put(app.binding.ViewIds.close, 6);
    }

    public ThreeTextCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Seven slots, 0 to 6; slot 6 comes from the close view's id, the others from the layout's
        // binding tags.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ThreeTextCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] args) {
        // Slot 6 fills the divider parameter, and slots 2, 5 and 1 become firstText, secondText
        // and thirdText.
        super(component, root, 0, (View) args[6], (TextView) args[2], (TextView) args[5], (TextView) args[1]);

        this.firstText.setTag(null);
        this.contentLayout = (LinearLayout) args[0];
        this.contentLayout.setTag(null);
        this.divider = (View) args[3];
        this.divider.setTag(null);
        this.footerLayout = (LinearLayout) args[4];
        this.footerLayout.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);

        // Registers this binding on the root view under the data binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Copy then clear under the lock, so an invalidation during the pass is kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }


        if ((dirtyFlags & 1) != 0) {
            AutoLayout.setMarginHorizontal(this.firstText, 48);
            AutoLayout.setMarginLeft(this.firstText, 48);
            AutoLayout.setMarginRight(this.firstText, 48);
            // textSize
            AutoLayout.setTextSize2(this.firstText, 34);
            // On a 360-pixel-wide screen the scale is 0.48, so 32 gives 15.36, truncated to a 15
            // px bottom margin.
            AutoLayout.setMarginBottom(this.firstText, 32);
            AutoLayout.setMarginTop(this.firstText, 24);
            // height width
            AutoLayout.setViewWidth(this.contentLayout, 640);
            AutoLayout.setViewHeight(this.divider, 2);
            AutoLayout.setViewHeight(this.footerLayout, 110);
            // textSize
            AutoLayout.setTextSize2(this.secondText, 34);
            AutoLayout.setTextSize2(this.thirdText, 34);
            AutoLayout.setMarginTop(this.thirdText, 56);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after invalidateAll until executeBindings clears the flags.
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
