/*
 * Binds the common list footer layout, whose views read no variable: setFooter keeps the Footer in
 * a field for other readers, and a rebind only clears the pending flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.bean.Footer;

/** Binding of gf_common_footer, the list footer bound to a Footer item (variable id 8). */
public class GfCommonFooterBinding extends ViewDataBinding {
    public Footer footer;
    private long mDirtyFlags = -1;

    public GfCommonFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the layout with one slot for the root; the returned array is not kept because no
        // view in it is bound.
        mapBindings(bindingComponent, root, 1, null, null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets no dirty bit and requests no rebind, since executeBindings reads nothing from the
     * footer.
     */
    public void setFooter(Footer footer) {
        this.footer = footer;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        if (8 == variableId) {
            setFooter((Footer) variable);
            return true;
        }
        return false;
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
