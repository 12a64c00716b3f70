/*
 * Abstract binding base for the topic search-result list. It keeps the nullable topic view model
 * in mViewModel, which the subclass's setViewModel assigns and each binding pass reads to supply
 * the list and the item binding.
 */
package app.search.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicViewModel;
import com.prilanor.android.module_search.ui.SearchEmptyView;

public abstract class SearchResultTopicListBinding extends ViewDataBinding {

    @Nullable
    public SearchResultTopicViewModel mViewModel;

    public SearchResultTopicListBinding(Object composite, View root, int localFieldCount, MySmartRefreshLayout mySmartRefreshLayout, SearchEmptyView searchAllEmpty) {
        super(composite, root, localFieldCount);
    }
}
