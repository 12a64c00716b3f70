/*
 * Account list screen built on the refreshable MVVM base. After the base binding runs, it
 * subscribes to the DOUYIN_LOGIN bus event under this activity's lifecycle and reloads its view
 * model's data each time the event arrives. It also sets its title on each start.
 */
package com.prilanor.android.account.douyin.account;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import account.ui.binding.DyAccountBindingBase;
import com.lorlavel.android.R;
import app.base.mvvm.BaseRefreshMvvmActivity;

@Route(path = "/myDouyin/index", extras = 10000)
public final class DyAccountActivity extends BaseRefreshMvvmActivity<DyAccountBindingBase, DyAccountViewModel> {

    @Override
    public void onViewBound() {
        super.onViewBound();
        // The posted boolean is ignored, so any event triggers loadData(true). Because the
        // activity is the lifecycle owner, the observer is removed when the activity is destroyed.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN(), boolean.class).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                DyAccountViewModel dyAccountViewModel = DyAccountActivity.this.viewModel;
                if (dyAccountViewModel != null) {
                    dyAccountViewModel.loadData(true);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_dy_account;
    }

    @Override
    public Class<DyAccountViewModel> getViewModelClass() {
        return DyAccountViewModel.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitleText("我的抖音账号");
    }
}
