/*
 * Base binding holding the video result view model for a subclass to read. The constructor passes
 * the owner, root view and observable-field count to ViewDataBinding.
 */
package app.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel;

public abstract class SearchVideoBindingBase extends ViewDataBinding {
   public SearchResultVideoViewModel mViewModel;

   public SearchVideoBindingBase(Object obj, View view, int i) {
      super(obj, view, i);
   }
}
