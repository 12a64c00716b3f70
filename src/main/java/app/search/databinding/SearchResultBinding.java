/*
 * Binds the search result screen layout: a root with a tab layout, a view pager and an empty view.
 * It holds no observable data, so executeBindings only applies margins and the tab height. It does
 * so only when invalidateAll has set bit 2.
 */
package app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.prilanor.android.module_search.fragment.search_result.SearchResultViewModel;
import com.prilanor.android.module_search.ui.NoAnimationViewPager;
import com.prilanor.android.module_search.ui.SearchEmptyView;
import app.layout.AutoLayout;
import androidx.databinding.DataBindingComponent;

public class SearchResultBinding extends SearchTabsBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        // The view pager and empty view are found by id into slots 2 and 3; slots 0 and 1 are the
        // tagged root and tab layout.
        sViewsWithIds.put(app.binding.ViewIds.view_pager, 2);
        sViewsWithIds.put(app.binding.ViewIds.search_all_empty, 3);
    }

    public SearchResultBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private SearchResultBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Argument order follows the base constructor: empty view, tab layout, then view pager;
        // the 0 means no observable fields.
        super(bindingComponent, view, 0, (SearchEmptyView) objs[3], (TabLayout) objs[1], (NoAnimationViewPager) objs[2]);
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the only id this layout reports as set; any other id returns false.
        if (25 == variableId) {
            SearchResultViewModel searchResultViewModel = (SearchResultViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so these values are applied on the first pass and on
        // each later full rebind, never in between.
        if ((dirtyFlags & 2) != 0) {
            AutoLayout.setMarginLeft(this.mboundView0, 24);
            AutoLayout.setMarginRight(this.mboundView0, 24);
            AutoLayout.setMarginBottom(this.tabLayout, 24);
            AutoLayout.setViewHeight(this.tabLayout, 80);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit this binding uses.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
