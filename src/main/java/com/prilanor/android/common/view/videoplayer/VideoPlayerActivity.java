/*
 * Video page reached through its router path. It reads "videoUrl" and "title" from the launching
 * intent's extras and hands them to the player, and missing keys fall back to empty strings. The
 * player's fullscreen button is hidden, its back button is shown, and tapping back closes the
 * activity.
 */
package com.prilanor.android.common.view.videoplayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.common.R;
import app.support.BaseActivity;

/**
 * 视频播放页面
 */
@Route(path = "/video/videoActivity")
public final class VideoPlayerActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        JzvdStd jzvdStd = findViewById(R.id.jz_video);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // With no extras at all, setUp is never called and the player has nothing to play.
        if (bundle != null) {
            jzvdStd.setUp(bundle.getString("videoUrl",""), bundle.getString("title",""));
        }
        /**
         * 隐藏全屏按钮
         */
        ImageView fullscreenBtn = jzvdStd.fullscreenButton;
        fullscreenBtn.setVisibility(View.GONE);

        /**
         * 左上角加个后退
         */
        ImageView backBtn = jzvdStd.backButton;
        backBtn.setVisibility(View.VISIBLE);

        //后退的点击事件
        jzvdStd.backButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
