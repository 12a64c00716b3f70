/*
 * Fills BaseViewModel's two factory hooks with fresh instances of the plain RequestExecutor and
 * UiActionDispatcher, adding no fields, requests or events of its own.
 */
package com.prilanor.android.live.ui.viewmodel;

import com.prilanor.android.ibase.mvvm.BaseViewModel;

import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;

/**
 * View model of the live placeholder screen: a plain RequestExecutor model and UiActionDispatcher event.
 */
public final class LiveViewModel extends BaseViewModel<UiActionDispatcher, RequestExecutor> {

    @Override
    public RequestExecutor createModel() {
        return new RequestExecutor();
    }

    @Override
    public UiActionDispatcher createEvent() {
        return new UiActionDispatcher();
    }
}
