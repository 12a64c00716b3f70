/*
 * Custom load-more footer for the refresh layout. The constructor inflates a layout that holds a
 * tip text and a progress view, then prepares a rotation animation with a linear interpolator so
 * the spin runs at constant speed. Every state change the layout reports starts that rotation on
 * the progress view. Finishing a load clears the animation before the base component's own finish
 * handling runs.
 */
package com.prilanor.android.common.view.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.prilanor.android.common.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class MyFooterView extends SimpleComponent implements RefreshFooter {

    public TextView tipText;
    public View progressBar;
    public Animation rotateAnimation;

    public MyFooterView(Context context) {
        this(context, null);
    }

    public MyFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root attaches the layout's children directly to the footer,
        // so the two lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.qc_refresh_footer,this);
        tipText = view.findViewById(R.id.txt);
        progressBar = view.findViewById(R.id.progressbar);

        rotateAnimation = AnimationUtils.loadAnimation(getContext(),R.anim.anim_refresh_dialog);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        progressBar.clearAnimation();
        super.onFinish(refreshLayout,success);
        // Returning 0 asks the refresh layout to close the footer with no extra delay after the
        // finish.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, com.scwang.smart.refresh.layout.constant.RefreshState oldState, com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        progressBar.startAnimation(rotateAnimation);//开始动画
    }

    public void setTextColor(int colorId){
        tipText.setTextColor(getResources().getColor(colorId));
    }

}
