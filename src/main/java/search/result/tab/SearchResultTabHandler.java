/*
 * A dispatcher that sets up a SearchResultFragment in response to two action types. On
 * "create_tab_fragment" it builds the result pager adapter from the stored searchResult and
 * tabIndex, links the tab layout to the pager and selects the stored page. On "isEmptyShow" it
 * fills in the fragment's empty view and shows or hides it. Any other type reaches only the base
 * handler.
 */
package search.result.tab;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilanor.android.module_search.bean.SEARCH_TYPE;
import com.prilanor.android.module_search.bean.SearchResultBean;
import com.prilanor.android.module_search.fragment.search_result.SearchResultFragment;
import com.prilanor.android.module_search.ui.NoAnimationViewPager;
import com.prilanor.android.module_search.ui.SearchEmptyView;

import org.jetbrains.annotations.NotNull;

import app.base.mvvm.BaseMvvmFragment;
import app.base.mvvm.UiActionDispatcher;
import app.search.databinding.SearchTabsBindingBase;

/**
 * Fields are read only when an action is dispatched, so they must be set before the matching
 * action runs.
 */
public final class SearchResultTabHandler extends UiActionDispatcher
{

    /**
     * Page to open. It is passed both to the adapter and to setCurrentItem, whose indices start at
     * 0.
     */
    public int tabIndex;
    public SearchResultBean searchResult;
    public boolean emptyShown;
    public SEARCH_TYPE searchType;

    public boolean isEmptyShow() {
        return emptyShown;
    }

    public void setEmptyShow(boolean emptyShow) {
        this.emptyShown = emptyShow;
    }

    @Override
    public void handleSupportFragmentAction(@NotNull BaseMvvmFragment<?,?> baseMvvmFragment, @NonNull String type)
    {
        // Base handling runs before the switch for every type.
        super.handleSupportFragmentAction(baseMvvmFragment, type);

        switch (type) {
            case "create_tab_fragment":
                    // Any other fragment type is left untouched.
                    if (baseMvvmFragment instanceof SearchResultFragment) {
                        int index = this.tabIndex;
                        SearchResultBean result = this.searchResult;

                        SearchResultFragment fragment = (SearchResultFragment) baseMvvmFragment;
                        // loaded is set before any view is checked, so it becomes true even when
                        // the binding or pager is null.
                        fragment.loaded = true;
                        SearchTabsBindingBase binding = fragment.binding;
                        if (binding != null) {
                            ViewPager viewPager = binding.viewPager;
                            if (viewPager != null) {
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                // The adapter is built as an inner class of the fragment, using
                                // the fragment's child fragment manager. It is attached before
                                // setupWithViewPager, which creates the tabs from the pager's
                                // adapter.
                                viewPager.setAdapter(fragment.new ResultPagerAdapter(result, index, childFragmentManager, 1));
                            }
                        }
                        SearchTabsBindingBase binding2 = fragment.binding;
                        if (binding2 != null) {
                            TabLayout tabLayout = binding2.tabLayout;
                            if (tabLayout != null) {
                                tabLayout.setupWithViewPager(binding2.viewPager);
                            }
                        }
                        SearchTabsBindingBase binding3 = fragment.binding;
                        if (binding3 != null) {
                            NoAnimationViewPager viewPager = binding3.viewPager;
                            if (viewPager != null) {
                                // The page is selected last, after the tabs exist, so the tab
                                // layout follows the selection. For example, tabIndex 2 opens the
                                // third page and highlights the third tab.
                                viewPager.setCurrentItem(index);
                            }
                        }
                    }
                break;
            case "isEmptyShow":
                if (baseMvvmFragment instanceof SearchResultFragment) {
                    SearchResultFragment fragment = (SearchResultFragment) baseMvvmFragment;
                    // Unlike the child-tab handler, the search text here comes from the fragment's
                    // own searchKey, not from this dispatcher.
                    boolean emptyShow = this.emptyShown;
                    SEARCH_TYPE searchType = this.searchType;
                    SearchTabsBindingBase binding = fragment.binding;
                    if (binding != null) {
                        SearchEmptyView searchEmpty = binding.searchEmpty;
                        if (searchEmpty != null)
                            searchEmpty.setSearchText(fragment.searchKey);
                    }
                    SearchTabsBindingBase binding2 = fragment.binding;
                    if (binding2 != null) {
                        SearchEmptyView searchEmpty2 = binding2.searchEmpty;
                        if (searchEmpty2 != null)
                            searchEmpty2.setSearchType(searchType);
                    }
                    SearchTabsBindingBase binding3 = fragment.binding;
                    if (binding3 != null) {
                        SearchEmptyView searchEmpty3 = binding3.searchEmpty;
                        if (searchEmpty3 != null)
                            searchEmpty3.setVisibility(emptyShow ? View.VISIBLE : View.GONE);
                    }
                }
                break;
        }
    }

}
