/*
 * Shows the default search page by giving the base fragment its layout and view model class;
 * onViewBound is empty, so the page's content comes from layout binding and the view model.
 */
package com.prilanor.android.module_search.fragment.search_default;

import app.base.mvvm.BaseMvvmFragment;
import app.search.R;
import app.search.databinding.SearchDefaultBinding;

public final class SearchDefaultFragment extends BaseMvvmFragment<SearchDefaultBinding, SearchDefaultViewModel> {

    public SearchDefaultFragment() {
        super();
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_fragment_default;
    }

    @Override
    public Class<SearchDefaultViewModel> getViewModelClass() {
        return SearchDefaultViewModel.class;
    }

    @Override
    public void onViewBound() {
    }
}
