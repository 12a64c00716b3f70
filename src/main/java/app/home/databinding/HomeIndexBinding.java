/*
 * Binds a layout whose only mapped view is its root ConstraintLayout and that has no values to
 * push into it. The constructor looks up that view, tags the root with this binding and calls
 * invalidateAll, which replaces the all-ones initial bits with 0x4. setVariable accepts two ids
 * without storing anything, and executeBindings only clears the bits, so hasPendingBindings is
 * true only between an invalidation and the next execution.
 */
package app.home.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class HomeIndexBinding extends MonitorBaseBinding {

    // views
    public final ConstraintLayout rootLayout;

    // values
    public long pendingFlags = 0xFFFFFFFFFFFFFFFFL;

    public HomeIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One binding slot, no included layouts and no views found by id; slot 0 is the root
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                null, null));
    }

    private HomeIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // variable ids: 12 is the home index bean, 26 the view model; neither is bound in this layout
    @Override
    public boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            case 12: {
                return true;
            }
            case 26: {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so clearing the bits under the lock is the whole pass.
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x4L;
        }
        requestRebind();
    }
}
