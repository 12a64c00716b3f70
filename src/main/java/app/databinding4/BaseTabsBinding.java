/*
 * Abstract binding holding a tab layout, its container and a view pager, which a subclass passes
 * in after mapping them from the inflated layout; each field is final and set once in the
 * constructor.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.prilanor.android.common.view.NoScrollViewPager;

public abstract class BaseTabsBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TabLayout tabLayout;

  public final NoScrollViewPager viewPager;

  public BaseTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, LinearLayout container, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.container = container;
    this.viewPager = viewPager;
  }
}
