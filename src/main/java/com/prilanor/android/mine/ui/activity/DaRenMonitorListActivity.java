/*
 * Registers the monitoring list screen under its route and gives BaseRefreshActivity the layout
 * and view model class, which does the rest of the work.
 */
package com.prilanor.android.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.mine.ui.viewmodel.DaRenMonitorListVM;

import app.base.mvvm.BaseRefreshActivity;
import app.mine.R;
import app.mine.databinding.DaRenMonitorBaseBinding;

@Route(path = "/bigGunRemindList/index", extras = 10000)
public final class DaRenMonitorListActivity extends BaseRefreshActivity<DaRenMonitorBaseBinding, DaRenMonitorListVM> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_da_ren_monitor_list;
    }

    @Override
    public Class<DaRenMonitorListVM> getViewModelClass() {
        return DaRenMonitorListVM.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, so the title is reapplied every time the activity becomes visible
        // again.
        setTitleText("达人监控");
    }
}
