/*
 * Binds a banner made of a root LinearLayout, a ViewPager and a ViewPagerIndicator, and sizes them
 * through AutoLayout. Construction maps three views from the inflated root, clears their tags and
 * tags the root with this binding. It then calls invalidateAll, which sets dirty bit 2 and
 * requests a rebind. executeBindings applies the fixed padding, margins and sizes whenever that
 * bit is set. No observable field is watched, so later rebinds that change anything come only from
 * another invalidateAll.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.layout.AutoLayout;
import com.prilanor.android.common.view.ViewPagerIndicator;
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;

public class HomeBannerBinding extends ViewPagerBinding {
    public final LinearLayout layoutRoot;
    public long mDirtyFlags;
    public HomeBannerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 is the root layout, 1 the pager and 2 the indicator, in
        // the order the private constructor reads them.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,root,3,(ViewDataBinding.IncludedLayouts)null,(SparseIntArray)null));
    }
    private HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ViewPagerIndicator)bindings[2],
                (ViewPager)bindings[1]);
        // -1 marks every bit dirty until invalidateAll at the end of the constructor narrows it to
        // bit 2.
        this.mDirtyFlags=-1L;
        this.layoutRoot=(LinearLayout)bindings[0];
        this.layoutRoot.setTag(null);
        this.indicator.setTag(null);
        this.viewPager.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirty;
        // Flags are read and cleared under the lock, so a bit set during this pass survives for
        // the next pass instead of being lost.
        synchronized(this) {
            dirty=this.mDirtyFlags;
            this.mDirtyFlags=0L;
        }
        // Bit 2 comes only from invalidateAll, so the sizing below runs on the first bind and
        // after each full invalidation.
        if((2L&dirty)!=0L) {
            AutoLayout.setPaddingTop(this.layoutRoot,32);
            AutoLayout.setPaddingBottom(this.layoutRoot,32);
            AutoLayout.setMarginTop(this.indicator,8);
            AutoLayout.setMarginLeft(this.indicator,28);
            AutoLayout.setMarginRight(this.indicator,28);
            AutoLayout.setViewSize(this.indicator,72,4);
            AutoLayout.setViewHeight(this.viewPager,184);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled=true;
        // Only variable id 26 is reported as handled, and a value of another type throws
        // ClassCastException at the cast; any other id returns false.
        if(26==variableId) {
            HomeViewModel model=(HomeViewModel)value;
        }else {
            handled=false;
        }
        return handled;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags!=0L){
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags=2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field id, since the super call reserves zero observed
        // fields.
        switch(localFieldId) {
            default:
                return false;
        }
    }
}
