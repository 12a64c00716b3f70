/*
 * Abstract binding base for the video search result list, holding the SearchResultVideoViewModel
 * that SearchVideoListBinding sets and reads to attach its RecyclerView adapter.
 */
package app.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel;
import com.prilanor.android.module_search.ui.SearchEmptyView;

public abstract class BaseSearchVideoBinding extends ViewDataBinding {
    public SearchResultVideoViewModel videoViewModel;

    public BaseSearchVideoBinding(Object obj, View view, int id, MySmartRefreshLayout wrapRefreshLayout, SearchEmptyView searchAllEmpty) {
        super(obj, view, id);
    }
}
