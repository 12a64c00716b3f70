/*
 * Opens a monitor settings screen from routed intent extras. onViewBound copies monitorId, bizType
 * and bizId into the view model's searchKeyword, monitorStatus and remark fields, then launches a
 * coroutine in the view model's scope that loads the monitor configuration. The fields are filled
 * before the launch, so the load can read them.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.ViewModelKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM;

import app.base.mvvm.BaseMvvmActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.main.core.home.R;
import app.home.databinding.MonitorActBinding;
import app.home.coroutine.LoadMonitorConfigContinuationKt;

@Route(path = "/bigGunRemind/index", extras = 10000)
public final class MonitorSettingActivity extends BaseMvvmActivity<MonitorActBinding, MonitorActVM> {

    /**
     * Start empty, so without extras bizType stays empty and the status falls back to 1.
     */
    public String monitorId = "";
    public String bizType = "";
    public String bizId = "";

    @Override
    public @LayoutRes int getLayoutId() {
        return R.layout.act_star_remind;
    }

    @Override
    public void onViewBound() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            monitorId = bundle.getString("monitorId", "");
            // With extras present, a missing bizType defaults to "1"; a non-numeric value makes
            // parseInt throw.
            bizType = bundle.getString("bizType", "1");
            bizId = bundle.getString("bizId", "");
        }

        if (viewModel != null && viewModel.searchKeyword != null) viewModel.searchKeyword.set(monitorId);
        if (viewModel != null && viewModel.monitorStatus != null) {
            // An empty bizType maps to status 1; "3" would map to 3.
            if (bizType.length() > 0) {
                viewModel.monitorStatus.set(Integer.parseInt(bizType));
            } else viewModel.monitorStatus.set(1);
        }
        if (viewModel != null && viewModel.remark != null) viewModel.remark.set(bizId);
        if (viewModel != null) {
            // Running in viewModelScope cancels the load when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadMonitorConfigContinuationKt.loadMonitorConfig(viewModel, continuation));
        }
    }

    @Override
    public Class<MonitorActVM> getViewModelClass() {
        return MonitorActVM.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        final String title = getResources().getString(R.string.star_remind_title);
        setTitleText(title);
    }

}
