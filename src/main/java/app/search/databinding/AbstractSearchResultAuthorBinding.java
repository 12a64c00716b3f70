/*
 * Base binding for a search-result author row that holds only its nullable view model; the
 * subclass finds the row's views and reads this field when it rebinds.
 */
package app.search.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;

abstract public class AbstractSearchResultAuthorBinding extends ViewDataBinding {

    @Nullable
    public SearchResultAuthorViewModel viewModel;

    public AbstractSearchResultAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
