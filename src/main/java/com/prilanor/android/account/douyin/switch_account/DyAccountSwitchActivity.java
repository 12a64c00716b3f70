/*
 * Account switching screen on the refreshable MVVM base. It reloads its view model whenever the
 * DOUYIN_LOGIN event fires, in the same way as the account list screen. On each start it gives the
 * binding's status bar view the DrawableIds.white background and sets its title.
 */
package com.prilanor.android.account.douyin.switch_account;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import account.ui.binding.DyAccountSwitchBindingBase;
import app.account.binder.DrawableIds;
import com.lorlavel.android.R;
import app.base.mvvm.BaseRefreshMvvmActivity;

@Route(path = "/accountExchange/index", extras = 10000)
public final class DyAccountSwitchActivity extends BaseRefreshMvvmActivity<DyAccountSwitchBindingBase, DyAccountSwitchViewModel> {
    @Override
    public void onViewBound() {
        super.onViewBound();
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN(), boolean.class).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                DyAccountSwitchViewModel dyAccountViewModel = DyAccountSwitchActivity.this.viewModel;
                if (dyAccountViewModel != null) {
                    // true is passed on every event, whatever boolean was posted.
                    dyAccountViewModel.loadData(true);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_switch_dy_account;
    }

    @Override
    public Class<DyAccountSwitchViewModel> getViewModelClass() {
        return DyAccountSwitchViewModel.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        // If the binding or its statusBar view is null, the background step is skipped and only
        // the title is set.
        DyAccountSwitchBindingBase dyAccountSwitchBindingBase = this.binding;
        if (dyAccountSwitchBindingBase != null) {
            View view = dyAccountSwitchBindingBase.statusBar;
            if (view != null) {
                // Runs on every start, so the background is applied again each time the screen
                // becomes visible.
                view.setBackground(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), DrawableIds.white));
            }
        }
        setTitleText("账号切换");

    }
}
