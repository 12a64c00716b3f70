/*
 * Shows search results for one keyword across tabs. onViewBound reads the key from the fragment
 * arguments, or falls back to the first history title, stores it in searchKey and passes it to the
 * view model. ResultPagerAdapter builds one page per SEARCH_TYPE value, in declaration order. It
 * hands an already loaded SearchResultBean only to the tab at selectedIndex, so the other tabs
 * start without it.
 */
package com.prilanor.android.module_search.fragment.search_result;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prilanor.android.module_search.bean.SEARCH_TYPE;
import com.prilanor.android.module_search.bean.SearchResultBean;

import app.base.mvvm.BaseMvvmFragment;
import app.search.R;
import app.search.databinding.SearchTabsBindingBase;
import app.search.event.SearchHistory;
import app.search.result.loadmore.SearchResultAuthorFragment;
import app.search.result.loadmore.SearchResultMusicFragment;
import app.search.result.loadmore.SearchResultTopicFragment;
import app.search.result.loadmore.SearchResultVideoFragment;

import androidx.fragment.app.FragmentPagerAdapter;

public final class SearchResultFragment extends BaseMvvmFragment<SearchTabsBindingBase, SearchResultViewModel> {
    public boolean loaded = false;
    public String searchKey;

    public SearchResultFragment() {
        super();
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_fragment_result;
    }

    @Override
    public Class<SearchResultViewModel> getViewModelClass() {
        return SearchResultViewModel.class;
    }

    @Override
    public void onViewBound() {
        Bundle arguments = getArguments();
        String key;
        // A missing bundle, or a missing or null "search_key", falls back to
        // SearchHistory.firstHistoryTitle(), so opening without arguments repeats the last search.
        if (arguments == null || (key = arguments.getString("search_key", null)) == null) {
            key = SearchHistory.firstHistoryTitle();
        }
        searchKey = key;
        // The view model is copied to a local and null-checked; when it is absent the key is still
        // kept in searchKey but never reaches the view model.
        SearchResultViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setKeyword(key);
        }
    }

    public final class ResultPagerAdapter extends FragmentPagerAdapter {
        /**
         * Result set given only to the page whose position equals selectedIndex.
         */
        public final SearchResultBean bean;
        /**
         * Tab position whose page reuses bean; a value outside 0 to 3 means no page receives it.
         */
        public final int selectedIndex;

        /**
         * behavior is passed straight to FragmentPagerAdapter, which uses it to decide how pages
         * that are not current move through their lifecycle.
         */
        public ResultPagerAdapter(SearchResultBean bean, int selectedIndex, FragmentManager fm, int behavior) {
            super(fm, behavior);
            this.bean = bean;
            this.selectedIndex = selectedIndex;
        }

        // Page count
        @Override
        public int getCount() {
            // Tied to the enum size, so the tab count follows SEARCH_TYPE; getItem has cases for
            // positions 0 to 3 only and returns a plain Fragment for any higher position.
            return SEARCH_TYPE.values().length;
        }

        // Page title
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes values() directly, so titles follow declaration order: position 0 shows
            // AUTHOR's label and position 3 shows TOPIC's.
            return SEARCH_TYPE.values()[position].getTypeName();
        }

        // Page fragment; only the selected tab receives the already loaded result
        @Override
        public Fragment getItem(int position) {
            // Stays null unless this position is the selected one. For example, with selectedIndex
            // 1 only the video page gets bean, and pages 0, 2 and 3 are created without a result.
            SearchResultBean resultBean = null;
            switch (position) {
                case 0: {
                    if (selectedIndex == position) {
                        resultBean = bean;
                    }
                    SearchResultAuthorFragment fragment = new SearchResultAuthorFragment();
                    if (resultBean != null) {
                        fragment.searchResult = resultBean;
                    }
                    return fragment;
                }
                case 1: {
                    if (selectedIndex == position) {
                        resultBean = bean;
                    }
                    SearchResultVideoFragment fragment = new SearchResultVideoFragment();
                    if (resultBean != null) {
                        fragment.searchResult = resultBean;
                    }
                    return fragment;
                }
                case 2: {
                    if (selectedIndex == position) {
                        resultBean = bean;
                    }
                    SearchResultMusicFragment fragment = new SearchResultMusicFragment();
                    if (resultBean != null) {
                        fragment.searchResult = resultBean;
                    }
                    return fragment;
                }
                case 3: {
                    if (selectedIndex == position) {
                        resultBean = bean;
                    }
                    SearchResultTopicFragment fragment = new SearchResultTopicFragment();
                    if (resultBean != null) {
                        fragment.searchResult = resultBean;
                    }
                    return fragment;
                }
                // Reached only for positions outside 0 to 3, which getCount does not produce while
                // the enum has four values.
                default:
                    return new Fragment();
            }
        }
    }
}
