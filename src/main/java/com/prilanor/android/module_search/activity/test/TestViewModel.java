/*
 * Feeds a one-item list. initModel inserts a single MatchedCategory into the inherited itemList
 * and sets categoryLiveData to a category built from 1, a fixed label and an empty string.
 * itemBinding maps each MatchedCategory in that list to the header banner layout and passes this
 * view model and the application as binding extras.
 */
package com.prilanor.android.module_search.activity.test;

import androidx.databinding.ObservableField;

import com.prilanor.android.ibase.mvvm.BaseListViewModel;
import com.prilanor.android.module_search.bean.MatchedCategory;

import app.base.mvvm.LoadMoreDispatcher;
import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import app.search.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public final class TestViewModel extends BaseListViewModel<LoadMoreDispatcher, RequestExecutor> {

    /**
     * Typed on Object so the adapter can pick a layout by each item's runtime class; only
     * MatchedCategory is mapped, so an item of any other class has no layout.
     */
    public final OnItemBindClass<Object> itemBinding;
    public final ObservableField<MatchedCategory> categoryLiveData = new ObservableField<>();

    public TestViewModel() {
        super();
        OnItemBindClass<Object> onItemBindClass = new OnItemBindClass<>();
        onItemBindClass.map(MatchedCategory.class, new OnItemBind<MatchedCategory>() {
            @Override
            public void onItemBind(ItemBinding binding, int position, MatchedCategory matchedCategory) {
                // The same ItemBinding is reused for every position, so extras are cleared before
                // being bound again to keep earlier binds from leaving stale values.
                binding.clearExtras();
                binding.set(13, R.layout.search_vh_header_banner_test);
                binding.bindExtra(26, TestViewModel.this);
                binding.bindExtra(3, TestViewModel.this.getApplication());
            }
        });
        itemBinding = onItemBindClass;
    }

    @Override
    public void initModel() {
        super.initModel();
        // The inserted item is an empty MatchedCategory, separate from the populated one stored in
        // categoryLiveData on the next line.
        itemList.insertItem(new MatchedCategory());
        categoryLiveData.set(new MatchedCategory(1, "\u670d\u88c5", ""));
    }

    @Override
    public LoadMoreDispatcher createEvent() {
        return new LoadMoreDispatcher();
    }

    @Override
    public RequestExecutor createModel() {
        return new RequestExecutor();
    }
}
