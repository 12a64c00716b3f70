/*
 * A load-more dispatcher that, on the "isChildEmptyShow" action, configures a search result list
 * fragment's empty view from its own state. emptyShown, searchType and searchKey are set first,
 * through setters or the public fields. The action then copies them into the fragment's
 * SearchEmptyView and shows or hides it. Every other action type reaches only the base class
 * handler.
 */
package app.search.result.loadmore;

import android.view.View;

import androidx.annotation.NonNull;

import com.prilanor.android.module_search.bean.SEARCH_TYPE;
import com.prilanor.android.module_search.ui.SearchEmptyView;

import org.jetbrains.annotations.NotNull;

import app.base.mvvm.BaseMvvmFragment;
import app.base.mvvm.LoadMoreDispatcher;
import app.search.databinding.SearchListBindingBase;

public final class SearchResultChildTabHandler extends LoadMoreDispatcher
{

    public boolean emptyShown;
    public SEARCH_TYPE searchType;

    public boolean isEmptyShow() {
        return emptyShown;
    }

    public void setEmptyShow(boolean emptyShow) {
        this.emptyShown = emptyShow;
    }
    @NotNull
    public String searchKey = "";

    @Override
    public void handleSupportFragmentAction(@NotNull BaseMvvmFragment<?, ?> baseMvvmFragment, @NonNull String type)
    {
        // The base handler runs first for every action type, including types this switch ignores.
        super.handleSupportFragmentAction(baseMvvmFragment, type);
        switch (type) {
            case "isChildEmptyShow":
                // Fragments that don't extend BaseSearchResultFragment are left untouched.
                if (baseMvvmFragment instanceof BaseSearchResultFragment) {
                    BaseSearchResultFragment<?, ?> fragment = (BaseSearchResultFragment<?, ?>) baseMvvmFragment;
                    // State is copied into locals once. Each of the three steps then fetches the
                    // binding again and skips itself if the binding or empty view is null. For
                    // example, with emptyShown false, the text and type are still set before the
                    // view is hidden.
                    boolean emptyShow = this.emptyShown;
                    SEARCH_TYPE searchType = this.searchType;
                    String searchKey = this.searchKey;
                        SearchListBindingBase binding = fragment.getListBinding();
                        if (binding != null) {
                            SearchEmptyView searchEmpty = binding.searchEmpty;
                            if (searchEmpty != null) {
                                searchEmpty.setSearchText(searchKey);
                            }
                        }
                    SearchListBindingBase binding2 = fragment.getListBinding();
                    if (binding2 != null) {
                        SearchEmptyView searchEmpty = binding2.searchEmpty;
                        if (searchEmpty != null) {
                            searchEmpty.setSearchType(searchType);
                        }
                    }
                    SearchListBindingBase binding3 = fragment.getListBinding();
                    if (binding3 != null) {
                        SearchEmptyView searchEmpty = binding3.searchEmpty;
                        if (searchEmpty != null) {
                            searchEmpty.setVisibility(emptyShow ? View.VISIBLE : View.GONE);
                        }
                    }
                }
                break;
        }
    }

    public final void setSearchKey(@NotNull String str)
    {
        this.searchKey = str;
    }
}
