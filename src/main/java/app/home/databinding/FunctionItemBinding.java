/*
 * Applies fixed sizes, margins and text sizes to a function item's icon, container, text layout
 * and two texts. The binding holds no data, so executeBindings does work only after invalidateAll
 * sets bit 1, which the constructor calls once.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.layout.AutoLayout;

public class FunctionItemBinding extends AbstractFunctionItemBinding {
    public long mDirtyFlags = -1L;
    public final LinearLayout textLayout;

    public FunctionItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private FunctionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the views in a different order from the mapped array: index 1 is
        // the icon, 0 the container, 3 the title and 4 the value. Index 2, the text layout, is
        // kept in this class.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (RelativeLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[4]);
        iconView.setTag(null);
        textLayout = (LinearLayout) bindings[2];
        textLayout.setTag(null);
        container.setTag(null);
        titleText.setTag(null);
        valueText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, although none is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 1 is the only bit this class sets, so the sizing runs after invalidateAll and at no
        // other time.
        if ((dirtyFlags & 1L) != 0L) {
            AutoLayout.setViewWidth(iconView, 508);
            AutoLayout.setMarginBottom(textLayout, 17);
            AutoLayout.setViewHeight(container, 376);
            AutoLayout.setMarginTop(container, 266);
            AutoLayout.setTextSize(titleText, 32);
            AutoLayout.setMarginTop(valueText, 16);
            AutoLayout.setTextSize(valueText, 28);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation replaces any pending bits with bit 1, the only bit
            // executeBindings checks.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
