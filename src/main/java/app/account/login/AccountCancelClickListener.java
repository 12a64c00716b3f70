/*
 * On click, shows a toast saying the account deletion was cancelled, then saves the held login
 * data and runs GiveUpLogoffCoroutine through the view model of the owner's activity. Each of the
 * two steps is skipped separately when that view model is null.
 */
package app.account.login;

import android.view.View;

import androidx.lifecycle.ViewModelKt;


import com.prilanor.android.account.bean.LoginBean;
import com.prilanor.android.account.login.LoginVm;

import app.util.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AccountCancelClickListener implements View.OnClickListener {
    public final LogoffNoticeObserver owner;
    public final LoginBean loginBean;

    public AccountCancelClickListener(LogoffNoticeObserver owner, LoginBean loginBean) {
        this.owner = owner;
        this.loginBean = loginBean;
    }

    @Override
    public final void onClick(View view) {
        ToastUtil.instance.showToast("已取消注销账号");
        LoginVm loginVm = this.owner.activity.viewModel;
        if (loginVm != null) {
            LoginBean loginBean2 = this.loginBean;
            // Throws if loginBean is null, before saveLoginInfo runs; the coroutine step below is
            // then never reached.
            Intrinsics.checkExpressionValueIsNotNull(loginBean2, "loginBean");
            loginVm.saveLoginInfo(loginBean2);
        }
        LoginVm loginVm2 = this.owner.activity.viewModel;
        if (loginVm2 != null) {
            new GiveUpLogoffCoroutine(loginVm2).run();
        }
    }
}
