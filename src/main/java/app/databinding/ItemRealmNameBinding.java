/*
 * Binds one row of the realm-name list, whose root is itself the TextView: setText sets bit 1 and
 * schedules a rebind that copies the text into the view, while the dialog view model is only
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.dialog.IBaseDialogViewModel;

/** Binding of item_realm_name: one environment name (variable id 12) of the realm-name dialog (id 26). */
public class ItemRealmNameBinding extends ViewDataBinding {
    private final TextView mboundView0;
    public String text;
    public IBaseDialogViewModel dialogViewModel;
    private long mDirtyFlags = -1;

    public ItemRealmNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The single mapped slot is the root, so the cast holds only if the layout's root element
        // is a TextView.
        mboundView0 = (TextView) mapBindings(bindingComponent, root, 1, null, null)[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /**
     * No dirty bit is set here, so assigning a dialog view model alone redraws nothing.
     */
    public void setDialogViewModel(IBaseDialogViewModel dialogViewModel) {
        this.dialogViewModel = dialogViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
        // Ids 12 and 26 are item and viewModel in app.account.BR; any other id is refused with
        // false.
        if (12 == variableId) {
            setText((String) variable);
        } else if (26 == variableId) {
            setDialogViewModel((IBaseDialogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 5 is bit 1 (text set) or bit 4 (full invalidate); for example the flags of 4 left
        // by the constructor still write the text, even a null one.
        if ((dirtyFlags & 5L) != 0) {
            mboundView0.setText(text);
        }
    }
}
