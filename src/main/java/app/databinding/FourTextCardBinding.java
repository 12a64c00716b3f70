/*
 * Binds a four-line card layout and scales its text sizes, margins and view sizes to the screen
 * through AutoLayout. The public constructor gathers the views into a nine-slot array, the private
 * one assigns them and invalidates, and executeBindings applies the scaling once per invalidation.
 * One dirty bit, read and written under the instance lock, links invalidateAll, hasPendingBindings
 * and executeBindings.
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
 * <P>DataBinding 生成的绑定文件， 卡片，四行文本</p>
 */
public class FourTextCardBinding extends FourTextBinding {

    /**
     * Maps app.binding.ViewIds.close to slot 8 of the view array the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final View bottomDivider;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 1, the only bit
     * executeBindings tests.
     */
    public long dirtyFlags = -1;

    static {
        final SparseIntArray views = sViewsWithIds = new SparseIntArray();
        // Only the close view is located by id; the other slots come from the binding tags
        // mapBindings reads in the layout.
        views.put(app.binding.ViewIds.close, 8);
    }

    public FourTextCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private FourTextCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] args) {
        // Slot 5 becomes firstText, slot 8 (the close view) fills the divider parameter, then
        // slots 2, 7 and 1 become the second, third and fourth texts.
        super(component, root, 0, (TextView) args[5], (View) args[8], (TextView) args[2], (TextView) args[7], (TextView) args[1]);

        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.headerLayout = (LinearLayout) args[0];
        this.headerLayout.setTag(null);
        this.topDivider = (View) args[3];
        this.topDivider.setTag(null);
        this.bodyLayout = (LinearLayout) args[4];
        this.bodyLayout.setTag(null);
        this.bottomDivider = (View) args[6];
        this.bottomDivider.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);

        // Registers this binding on the root view under the data binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Copy and clear under the lock so an invalidateAll arriving mid-pass sets the bit again
        // for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }


        if ((dirtyFlags & 1) != 0) {
            // textSize
            AutoLayout.setTextSize2(this.firstText, 34);

            AutoLayout.setMarginHorizontal(this.secondText, 48);
            AutoLayout.setMarginLeft(this.secondText, 48);
            AutoLayout.setMarginRight(this.secondText, 48);
            // textSize
            AutoLayout.setTextSize2(this.secondText, 34);
            AutoLayout.setMarginBottom(this.secondText, 32);
            AutoLayout.setMarginTop(this.secondText, 24);
            // height width
            AutoLayout.setViewWidth(this.headerLayout, 640);
            AutoLayout.setViewHeight(this.topDivider, 2);
            AutoLayout.setViewHeight(this.bodyLayout, 110);
            AutoLayout.setViewWidth(this.bottomDivider, 2);
            // textSize
            AutoLayout.setTextSize2(this.thirdText, 34);
            AutoLayout.setTextSize2(this.fourthText, 34);
            AutoLayout.setMarginTop(this.fourthText, 56);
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
        return false;
    }

}
