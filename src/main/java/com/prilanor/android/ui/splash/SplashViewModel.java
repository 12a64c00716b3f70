/*
 * Splash-screen view model that supplies SplashViewModel2 as its request executor and
 * SplashEventHandler as its action dispatcher, with nothing added to the base initialisation.
 */
package com.prilanor.android.ui.splash;

import com.prilanor.android.ibase.mvvm.BaseViewModel;

import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import app.permission.SplashEventHandler;
import app.permission.SplashViewModel2;

public final class SplashViewModel extends BaseViewModel<UiActionDispatcher, RequestExecutor> {

    @Override
    public RequestExecutor createModel() {
        return new SplashViewModel2();
    }

    @Override
    public UiActionDispatcher createEvent() {
        return new SplashEventHandler();
    }

    @Override
    public void initModel() {
        super.initModel();
    }
}
