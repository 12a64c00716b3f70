/*
 * Base binding for a search result list layout. It keeps the empty-state view passed to the
 * constructor and a public slot for the shared search result view model, and hands the owner, root
 * and observable count to ViewDataBinding.
 */
package app.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.module_search.fragment.search_result.list.BaseSearchResultViewModel;
import com.prilanor.android.module_search.ui.SearchEmptyView;

public abstract class SearchListBindingBase extends ViewDataBinding {
   public final SearchEmptyView searchEmpty;
   public BaseSearchResultViewModel mViewModel;

   public SearchListBindingBase(Object obj, View view, int i, MySmartRefreshLayout mySmartRefreshLayout, SearchEmptyView searchEmptyView) {
      super(obj, view, i);
      this.searchEmpty = searchEmptyView;
   }
}
