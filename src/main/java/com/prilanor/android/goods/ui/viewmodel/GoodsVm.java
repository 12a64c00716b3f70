/*
 * Pairs the base view model with a fresh RequestExecutor as its model and a fresh
 * UiActionDispatcher as its event object, with no other behaviour.
 */
package com.prilanor.android.goods.ui.viewmodel;

import com.prilanor.android.ibase.mvvm.BaseViewModel;

import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;

public final class GoodsVm extends BaseViewModel<UiActionDispatcher, RequestExecutor> {

    @Override
    public RequestExecutor createModel() {
        return new RequestExecutor();
    }

    @Override
    public UiActionDispatcher createEvent() {
        return new UiActionDispatcher();
    }

}
