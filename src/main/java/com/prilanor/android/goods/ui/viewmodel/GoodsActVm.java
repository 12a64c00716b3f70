/*
 * View model used by GoodsActivity; it gives the base view model a new RequestExecutor as its
 * model and a new UiActionDispatcher as its event object, and adds nothing else.
 */
package com.prilanor.android.goods.ui.viewmodel;

import com.prilanor.android.ibase.mvvm.BaseViewModel;

import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;

public final class GoodsActVm extends BaseViewModel<UiActionDispatcher, RequestExecutor> {

    @Override
    public RequestExecutor createModel() {
        return new RequestExecutor();
    }

    @Override
    public UiActionDispatcher createEvent() {
        return new UiActionDispatcher();
    }

}
