/*
 * Base binding for the search result tabs layout. It keeps the empty-state view, the tab layout
 * and the view pager passed to the constructor, so that subclasses and callers reach them as
 * fields.
 */
package app.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.prilanor.android.module_search.ui.NoAnimationViewPager;
import com.prilanor.android.module_search.ui.SearchEmptyView;

public abstract class SearchTabsBindingBase extends ViewDataBinding {
   public final SearchEmptyView searchEmpty;
   public final TabLayout tabLayout;
   public final NoAnimationViewPager viewPager;

   public SearchTabsBindingBase(Object obj, View view, int i, SearchEmptyView searchEmptyView, TabLayout tabLayout, NoAnimationViewPager noAnimationViewPager) {
      super(obj, view, i);
      this.searchEmpty = searchEmptyView;
      this.tabLayout = tabLayout;
      this.viewPager = noAnimationViewPager;
   }
}
