/*
 * Login view model holding a checked flag, an enabled flag and a loginData stream. saveLoginInfo
 * runs its steps in this order: it stores a login's token and user id, copies them into
 * UserSession, posts the WECHAT_LOGIN_SUCCESS event, shows a toast and asks the screen to finish.
 */
package com.prilanor.android.account.login;

import androidx.lifecycle.MutableLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.account.bean.LoginBean;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseViewModel;

import app.account.login.LoginViewModel;
import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import com.prilanor.android.ibase.user.UserSession;
import app.util.MmkvStore;
import app.util.ToastUtil;

import androidx.databinding.ObservableField;

public final class LoginVm extends BaseViewModel<UiActionDispatcher, RequestExecutor> {

    public final MutableLiveData<LoginBean> loginData = new MutableLiveData<>();
    public final ObservableField<Boolean> checked;
    public final ObservableField<Boolean> enabled;

    /**
     * Flips checked between true and false; it depends on the constructor having set a non-null
     * starting value.
     */
    public final void toggleChecked() {
        ObservableField<Boolean> checked = this.checked;
        Object value = checked.get();
        checked.set(Boolean.valueOf(!((Boolean) value).booleanValue()));
    }

    public final void saveLoginInfo(LoginBean loginBean) {
        String token = loginBean.getToken();
        String savedToken = "";
        // A null token or user id is stored as an empty string, and the session fields below get
        // the same fallback.
        MmkvStore.putString("login_token", token == null ? "" : token);
        String userId = loginBean.getUserId();
        MmkvStore.putString("login_userId", userId == null ? "" : userId);
        String sessionUserId = loginBean.getUserId();
        if (sessionUserId == null) {
            sessionUserId = "";
        }

        String sessionToken = loginBean.getToken();
        if (sessionToken != null) {
            savedToken = sessionToken;
        }

        UserSession.userId = sessionUserId;
        UserSession.token = savedToken;
        // The session fields are set before the event is posted, so observers that react to it
        // read the new token and user id.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN_SUCCESS(), boolean.class).post(true);
        ToastUtil.instance.showToast("登录成功");
        postViewModelEvent("finish_activity");
    }

    @Override
    public RequestExecutor createModel() {
        return new LoginViewModel();
    }

    public LoginVm() {
        // Both flags start as false, sharing one Boolean value.
        Boolean initial = Boolean.valueOf(false);
        checked = new ObservableField<>(initial);
        enabled = new ObservableField<>(initial);
    }

    @Override
    public UiActionDispatcher createEvent() {
        return new UiActionDispatcher();
    }
}
