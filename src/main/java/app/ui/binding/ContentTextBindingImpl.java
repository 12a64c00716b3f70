/*
 * Binds a layout made of a LinearLayout, a TextView and two divider views, and gives them fixed
 * sizes through AutoLayout. The constructor takes the four views from mapBindings, clears their
 * binding tags, registers itself on the root and calls invalidateAll. invalidateAll sets dirty bit
 * 2 and requests a rebind. executeBindings then takes a snapshot of the flags and clears them
 * under the lock, and applies the sizes only if bit 2 was set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout.AutoLayout;

public class ContentTextBindingImpl extends TextViewBinding {
    public long dirtyFlags;
    public final LinearLayout contentLayout;
    public final View firstDivider;
    public final View secondDivider;

    public ContentTextBindingImpl(DataBindingComponent aComponent, View aRoot) {
        // mapBindings fills a four-slot array. Slot 2 is the TextView handed to the parent, slot 0
        // is the layout, and slots 1 and 3 are the dividers.
        this(aComponent, aRoot, ViewDataBinding.mapBindings(aComponent, aRoot, 4, null, null));
    }

    private ContentTextBindingImpl(DataBindingComponent aComponent, View aRoot, Object[] aObjects) {
        super(aComponent, aRoot, 0, (TextView) aObjects[2]);
        this.dirtyFlags = -1L;
        this.contentLayout = (LinearLayout) aObjects[0];
        this.contentLayout.setTag((Object) null);
        this.firstDivider = (View) aObjects[1];
        this.firstDivider.setTag((Object) null);
        this.secondDivider = (View) aObjects[3];
        this.secondDivider.setTag((Object) null);
        this.textView.setTag((Object) null);
        // Storing this binding under the dataBinding id lets the library find it from its root
        // view.
        aRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            // The flags are read and cleared together under the lock. A concurrent invalidateAll
            // therefore either lands in this snapshot or leaves a nonzero value for the next pass.
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Layout sizes are applied only after a full invalidation
        if ((dirtyFlagsSnapshot & 2) != 0) {
            AutoLayout.setPaddingBottom(this.contentLayout, 88);
            AutoLayout.setPaddingTop(this.contentLayout, 32);
            AutoLayout.setViewSize(this.firstDivider, 48, 2);
            AutoLayout.setViewSize(this.secondDivider, 48, 2);
            AutoLayout.setMarginLeft(this.textView, 12);
            AutoLayout.setMarginRight(this.textView, 12);
            AutoLayout.setTextSize2(this.textView, 24);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until an executeBindings pass clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites the flags instead of ORing into them. Any earlier value,
            // such as the constructor's -1, becomes exactly bit 2, the bit executeBindings tests.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int aLocalFieldId, Object aVariable, int aBindingVariable) {
        return false;
    }

    @Override
    public boolean setVariable(int aVariableId, Object aValue) {
        boolean handled = false;
        // Only id 12 is reported as handled; every other id returns false.
        if (12 == aVariableId) {
            String text = (String) aValue;
            return true;
        }
        return handled;
    }
}
