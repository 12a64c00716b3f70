/*
 * Binds a home screen layout with a root ConstraintLayout and a text view, but sets no values on
 * either, because executeBindings only clears the dirty flags. The public constructor maps the
 * views first and then passes the text view up to TextBindingBase through a private constructor.
 * The fragment and view model variables are accepted but never stored.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.HomeFragment;
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;

import app.databinding3.ViewIds;

public class HomeFragmentBinding extends TextBindingBase {

    /**
     * Maps the text_home view id to binding slot 1, so mapBindings places that view, which has no
     * binding expression of its own, at index 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.text_home, 1);
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and the text view found through sViewsWithIds at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // the text view has to be mapped before the base constructor runs
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so a bind only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 makes hasPendingBindings report true until the first executeBindings clears
            // it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // neither variable is bound to a view; they are only type-checked
        if (9 == variableId) {
            HomeFragment fragment = (HomeFragment) variable;
        } else if (26 != variableId) {
            // Ids other than 9 and 26 are rejected with false, and a value of the wrong type for
            // either id fails at its cast.
            return false;
        } else {
            HomeViewModel viewModel = (HomeViewModel) variable;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
