/*
 * Video player that keeps the standard player's behaviour and only supplies its own layout, which
 * the base class inflates in place of its default one.
 */
package com.prilanor.android.common.view.videoplayer;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

import com.prilanor.android.common.R;

public final class CustomJzVideoView extends JzvdStd {

    public CustomJzVideoView(Context context) {
        super(context);
    }

    public CustomJzVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_custom_video;
    }
}
