/*
 * Routed list screen for video monitor entries. Its behaviour comes from BaseRefreshActivity; this
 * class supplies only the VideoMonitorVM class, the layout, and a title that is set on every
 * onStart. The route carries an extras value of 10000.
 */
package com.prilanor.android.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.mine.ui.viewmodel.VideoMonitorVM;

import app.base.mvvm.BaseRefreshActivity;
import app.mine.R;
import app.mine.databinding.BaseVideoMonitorBinding;

@Route(path = "/videoRemindList/index", extras = 10000)
public final class VideoMonitorListActivity extends BaseRefreshActivity<BaseVideoMonitorBinding, VideoMonitorVM> {
    @Override
    public Class<VideoMonitorVM> getViewModelClass() {
        return VideoMonitorVM.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_monitor_list;
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitleText("视频监控");
    }
}
