/*
 * Holds observable state for the collect-user screen: an author item and a boolean flag that bound
 * views can watch, plus a plain search key string. The base class calls createEvent and
 * createModel to get its event dispatcher and request executor.
 */
package com.prilanor.android.module_search.activity.collect;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prilanor.android.ibase.mvvm.BaseViewModel;
import com.prilanor.android.module_search.bean.SearchAuthorItem;

import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import app.search.collect.SearchStateViewModel;

public final class CollectUserViewModel extends BaseViewModel<UiActionDispatcher, RequestExecutor> {

    public final ObservableField<SearchAuthorItem> authorList = new ObservableField<>();
    public final ObservableBoolean stateFlag = new ObservableBoolean();
    /**
     * Starts empty rather than null, so string checks on it need no null guard; nothing in this
     * class assigns it.
     */
    public String searchKey = "";

    public CollectUserViewModel() {
        super();
    }

    @Override
    public UiActionDispatcher createEvent() {
        return new UiActionDispatcher();
    }

    @Override
    public RequestExecutor createModel() {
        return new SearchStateViewModel();
    }
}
