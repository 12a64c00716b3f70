/*
 * Base binding for a topic search result, holding an open view-model field for a subclass to fill.
 * The constructor passes the slot count straight to the library.
 */
package app.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicViewModel;

public abstract class SearchResultTopicBinding extends ViewDataBinding {

    public SearchResultTopicViewModel mSearchResultTopicViewModel;

    public SearchResultTopicBinding(
            Object component,
            View root,
            int localFieldCount
    ) {
        super(component, root, localFieldCount);
    }
}
