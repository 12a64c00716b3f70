/*
 * Base binding for a search author layout that holds the SearchResultAuthorViewModel, which
 * subclasses such as SearchAuthorFooterBinding read when binding.
 */
package app.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;

public abstract class BaseSearchAuthorBinding extends ViewDataBinding {
    public SearchResultAuthorViewModel viewModel;

    public BaseSearchAuthorBinding(Object obj, View view, int id) {
        super(obj, view, id);
    }
}
