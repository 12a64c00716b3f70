/*
 * Concrete binding for the empty-result view: it takes four views from the root, registers itself
 * on the root and applies only fixed layout sizing. One dirty bit, 2, drives everything. The
 * constructor's invalidateAll sets it, and executeBindings consumes it and pushes padding, text
 * sizes, margins and one view size through AutoLayout. Nothing but another invalidateAll sets the
 * bit again, and no variable feeds any view.
 */
package app.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.prilanor.android.module_search.ui.SearchEmptyView;

import app.layout.AutoLayout;

public class SearchEmptyBindingImpl extends SearchEmptyBinding {

    public long dirtyFlags = -1L;

    public SearchEmptyBindingImpl(DataBindingComponent composite, @NonNull View root) {
        // mapBindings collects 4 views, and their slot order differs from the field order: slot 3
        // becomes messageText and slot 1 becomes actionText.
        this(composite, root, ViewDataBinding.mapBindings(composite, root, 4, null, null));
    }

    private SearchEmptyBindingImpl(DataBindingComponent composite, View root, Object[] bindings) {
        super(composite, root, 0, (LinearLayout) bindings[0],
              (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        this.emptyLayout.setTag(null);
        this.messageText.setTag(null);
        this.hintText.setTag(null);
        this.actionText.setTag(null);
        // Tagging the root with this binding lets it be found from the view later; the null tags
        // above clear the per-view layout tags first.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a bit set while views are being
            // updated survives for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 2L) != 0) {
            AutoLayout.setPaddingTop(this.emptyLayout, 246);
            AutoLayout.setTextSize(this.messageText, 28);
            AutoLayout.setMarginTop(this.messageText, 32);
            AutoLayout.setViewSize(this.messageText, 192, 64);
            AutoLayout.setTextSize(this.hintText, 28);
            AutoLayout.setMarginTop(this.hintText, 16);
            AutoLayout.setTextSize(this.actionText, 32);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 is accepted and cast, so a value of another type throws ClassCastException, but
        // nothing is stored or bound; any other id returns false.
        if (26 == variableId) {
            // the view model variable is accepted but not bound
            SearchEmptyView view = (SearchEmptyView) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
