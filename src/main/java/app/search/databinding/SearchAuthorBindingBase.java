/*
 * Base binding type for the author search list. It keeps the author result view model that the
 * list binding reads, and passes the owner, root view and observable-field count up to
 * ViewDataBinding.
 */
package app.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;
import com.prilanor.android.module_search.ui.SearchEmptyView;

public abstract class SearchAuthorBindingBase extends ViewDataBinding {
   public SearchResultAuthorViewModel mViewModel;

   public SearchAuthorBindingBase(Object obj, View view, int i, MySmartRefreshLayout mySmartRefreshLayout, SearchEmptyView searchEmptyView) {
      super(obj, view, i);
   }
}
