/*
 * Shows author search results in the shared result-list layout, backed by
 * SearchResultAuthorViewModel. Once the base class has bound the view, it passes the stored
 * searchResult to the view model.
 */
package app.search.result.loadmore;

import com.prilanor.android.module_search.bean.SearchResultBean;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;

import app.client.module.search.R;
import app.search.databinding.SearchListBindingBase;

public final class SearchResultAuthorFragment extends BaseSearchResultFragment<SearchListBindingBase, SearchResultAuthorViewModel>
{
    public SearchResultBean searchResult;


    @Override
    public void onViewBound()
    {
        super.onViewBound();
        SearchResultAuthorViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // searchResult is read only at this point, so it must be assigned before the view is
            // bound to reach the view model. If it is still null, null is passed.
            viewModel.setPendingResult(searchResult);
        }
    }

    @Override
    public SearchListBindingBase getListBinding()
    {
        return this.binding;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.search_fragment_result_list;
    }

    @Override
    public Class<SearchResultAuthorViewModel> getViewModelClass()
    {
        return SearchResultAuthorViewModel.class;
    }
}
