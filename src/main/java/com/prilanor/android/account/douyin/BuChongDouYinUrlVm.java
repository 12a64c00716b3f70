/*
 * View model for the link screen: urlData is an observable field the layout can bind to, and
 * itemId holds the id the activity copies in.
 */
package com.prilanor.android.account.douyin;

import app.account.api.AccountApiService;
import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import com.prilanor.android.ibase.mvvm.BaseViewModel;

import androidx.databinding.ObservableField;

public final class BuChongDouYinUrlVm extends BaseViewModel<UiActionDispatcher, RequestExecutor> {
    public ObservableField<String> urlData = new ObservableField<>();
    /**
     * Starts empty, so it is never null before the activity assigns the intent's id.
     */
    public String itemId = "";

    @Override
    public RequestExecutor createModel() {
        return new AccountApiService();
    }

    @Override
    public UiActionDispatcher createEvent() {
        return new UiActionDispatcher();
    }
}
