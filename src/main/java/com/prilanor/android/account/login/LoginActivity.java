/*
 * Login screen that registers three observers once its view is bound: a code observer for
 * WECHAT_LOGIN string events, a route observer for WECHAT_LOGIN_SUCCESS events, and a notice
 * observer on the view model's loginData. Each is tied to this activity's lifecycle.
 * LoginVm.saveLoginInfo posts the success event that the route observer listens for.
 */
package com.prilanor.android.account.login;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import app.account.login.LoginCodeObserver;
import app.account.login.LoginRouteObserver;
import app.account.login.LogoffNoticeObserver;
import app.base.mvvm.BaseMvvmActivity;

@Route(path = "/login/loginActivity")
public final class LoginActivity extends BaseMvvmActivity<ViewDataBinding,LoginVm> {

    @Override
    public void onViewBound() {
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN(), String.class)
                .observe(this, new LoginCodeObserver(this));

        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN_SUCCESS(), boolean.class)
                .observe(this, new LoginRouteObserver(this));

        // loginData is observed only when the view model already exists; otherwise no notice
        // observer is registered.
        LoginVm viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData loginData = viewModel.loginData;
            if (loginData != null) {
                loginData.observe(this, new LogoffNoticeObserver(this));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return com.lorlavel.android.R.layout.activity_login;
    }

    @Override
    public Class<LoginVm> getViewModelClass() {
        return LoginVm.class;
    }
}
