/*
 * Abstract binding base for the music search-result list. It holds the nullable music view model
 * in mViewModel, which the subclass sets through setViewModel and reads during executeBindings to
 * fill the list.
 */
package app.search.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel;
import com.prilanor.android.module_search.ui.SearchEmptyView;

public abstract class SearchResultMusicListBinding extends ViewDataBinding {

    @Nullable
    public SearchResultMusicViewModel mViewModel;

    public SearchResultMusicListBinding(Object composite, View root, int localFieldCount, MySmartRefreshLayout mySmartRefreshLayout, SearchEmptyView searchAllEmpty) {
        super(composite, root, localFieldCount);
    }
}
