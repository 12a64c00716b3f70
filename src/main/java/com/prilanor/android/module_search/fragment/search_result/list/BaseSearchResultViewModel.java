/*
 * Shared base for search result list view models. It fixes the dispatcher and executor types and
 * requires each subclass to supply, through createItemBinding, the mapping from list items to
 * layouts.
 */
package com.prilanor.android.module_search.fragment.search_result.list;

import com.prilanor.android.ibase.mvvm.BaseListViewModel;

import app.base.mvvm.LoadMoreDispatcher;
import app.base.mvvm.RequestExecutor;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public abstract class BaseSearchResultViewModel extends BaseListViewModel<LoadMoreDispatcher, RequestExecutor> {

    public BaseSearchResultViewModel() {
        super();
    }

    public abstract OnItemBindClass<Object> createItemBinding();
}
