/*
 * Binds an icon-and-title row that takes no data. The constructor maps the three tagged views,
 * clears their binding tags and asks for a first bind, and executeBindings then applies constant
 * sizes, margins and a text size through AutoLayout. Nothing is observed and no variable is
 * stored, so only another invalidateAll call brings a new pass.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.layout.AutoLayout;

public class ImageTextItemBindingImpl extends IconTextRowBinding  {

    public ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the three tagged views into an array, and the private constructor
        // takes index 0 as itemLayout, 1 as icon and 2 as title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.itemLayout.setTag(null);
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id without storing anything, so any variable set on this
        // binding is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets flag 0x1, so these constant dimensions are reapplied only on a
        // full invalidation, never through setVariable.
        if ((dirtyFlags & 0x1L) != 0) {

            AutoLayout.setViewWidth(this.icon, 286);
            AutoLayout.setViewHeight(this.itemLayout, 384);
            AutoLayout.setMarginTop(this.itemLayout, 266);
            AutoLayout.setMarginBottom(this.title, 17);
            AutoLayout.setTextSize2(this.title, 32);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;

}
