/*
 * Backs the search input. search() checks the bound keyword and shows a toast when it is empty.
 * Otherwise it hands the keyword to the event dispatcher and posts a jump_to_result event for the
 * view to act on. search() casts getEvent() and relies on createEvent supplying a
 * SearchEventHandler.
 */
package com.prilanor.android.module_search.activity.index;

import androidx.databinding.ObservableBoolean;

import com.prilanor.android.ibase.mvvm.BaseViewModel;

import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import app.util.ToastUtil;
import app.search.event.SearchEventHandler;
import app.search.defaultrecommend.SearchModel;

public final class SearchViewModel extends BaseViewModel<UiActionDispatcher, RequestExecutor> {

    public final ObservableBoolean showEmpty = new ObservableBoolean(false);
    public String keyword = "";

    public SearchViewModel() {
        super();
    }

    public final void search() {
        // Only a zero-length keyword is rejected; a keyword made of spaces passes through to the
        // result jump.
        if (keyword.length() == 0) {
            ToastUtil.Companion.getInstance().showToast("\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
        } else {
            // The cast holds only because createEvent returns a SearchEventHandler. The keyword is
            // stored on it before the event is posted.
            SearchEventHandler event = (SearchEventHandler) getEvent();
            event.searchKeyword = keyword;
            postViewModelEvent("jump_to_result");
        }
    }

    @Override
    public UiActionDispatcher createEvent() {
        return new SearchEventHandler();
    }

    @Override
    public RequestExecutor createModel() {
        return new SearchModel();
    }
}
