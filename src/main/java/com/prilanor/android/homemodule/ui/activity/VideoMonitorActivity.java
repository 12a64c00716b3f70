/*
 * A monitoring settings screen. After binding, it copies the monitorId and bizId intent extras
 * into the view model's fields. The title is fixed text set on each start.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel;

import app.base.mvvm.BaseMvvmActivity;
import app.databinding3.R;
import app.home.databinding.VideoMonitorBindingBase;

@Route(path = "/videoRemind/index", extras = 10000)
public final class VideoMonitorActivity extends BaseMvvmActivity<VideoMonitorBindingBase, VideoMonitorViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitor_video;
    }

    @Override
    public Class<VideoMonitorViewModel> getViewModelClass() {
        return VideoMonitorViewModel.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitleText("监控设置");
    }

    @Override
    public void onViewBound() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        VideoMonitorViewModel videoMonitorViewModel = this.viewModel;
        // When either the view model or the extras bundle is null, both fields are left untouched.
        // A missing key inside the bundle gives an empty string.
        if (videoMonitorViewModel != null && extras != null) {
            String string = extras.getString("monitorId", "");
            videoMonitorViewModel.monitorId = string;
            String string2 = extras.getString("bizId", "");
            videoMonitorViewModel.bizId = string2;
        }
    }
}
