/*
 * Data binding for a tabbed layout. It maps the inflated views into four slots, exposes them
 * through BaseTabsBinding, and on the first binding pass sets the tab layout's height through
 * AutoLayout. No variables or observable fields are bound, so only invalidateAll ever schedules
 * work.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.layout.AutoLayout;

import com.google.android.material.tabs.TabLayout;
import com.lorlavel.android.R;
import com.prilanor.android.common.view.NoScrollViewPager;

public class ActivityMainBinding extends BaseTabsBinding {
  /**
   * Maps view ids to binding slots: the view pager to 2 and the container to 3; slots 0 and 1 are
   * filled by mapBindings without an id entry.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.tabNoWaterMark, 3);
  }

  public final LinearLayout mboundView0;

  /**
   * All bits are set until invalidateAll narrows it to bit 0; zero means no bindings are pending.
   */
  public long mDirtyFlags = -1L;
  public ActivityMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 1 is the tab layout, 3 the container and 2 the
    // view pager.
    super(bindingComponent, root, 0, (TabLayout) bindings[1], (LinearLayout) bindings[3], (NoScrollViewPager) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tabLayout.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int sourceId , Object observable, int fieldId) {
    return false;
  }

  /**
   * Reads and clears the flags under the lock, then applies layout only if bit 0 was set, so a
   * second call without invalidateAll does nothing.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      AutoLayout.setViewHeight(this.tabLayout, 98);
    }
  }
}
