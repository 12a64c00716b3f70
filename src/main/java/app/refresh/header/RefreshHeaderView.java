/*
 * Custom pull-to-refresh header for SmartRefreshLayout. It inflates a title and a progress view
 * and changes the title text as the layout reports state changes. It spins the progress view while
 * refreshing, and on finish hides it and shows a success or failure text.
 */
package app.refresh.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import app.binding.ViewIds;
import com.lorlavel.android.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class RefreshHeaderView extends SimpleComponent {

    public TextView titleView;
    public View progressBar;
    public Animation rotateAnimation;

    public RefreshHeaderView(Context paramContext) {
        super(paramContext,null,0);
        // Inflating with this as the root attaches the layout to the header, so the child lookups
        // below search inside it.
        View mViews = LayoutInflater.from(paramContext).inflate(R.layout.my_refresh_head,this);
        titleView = (TextView)mViews.findViewById(ViewIds.txt);
        progressBar = mViews.findViewById(ViewIds.progressbar);
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_refresh_dialog);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the rotation at a constant speed instead of easing in and
        // out on each cycle.
        rotateAnimation.setInterpolator(lin);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean isSuccess) {
        progressBar.setVisibility(View.GONE);
        progressBar.clearAnimation();
        titleView.setText(isSuccess ? "更新完成" : "刷新失败");
        super.onFinish(refreshLayout, isSuccess);
        // The layout reads the returned value as the delay, in milliseconds, before the header
        // closes.
        return 1;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // refresh state ordinals: 1 pull down, 5 release to refresh, 11 refreshing
        switch (newState.ordinal()) {
            // Matching on ordinal ties each case to the RefreshState declaration order; any other
            // state leaves the header unchanged.
            case 1:
                progressBar.setVisibility(View.GONE);
                titleView.setText("下拉");
                break;
            case 5:
                progressBar.setVisibility(View.GONE);
                titleView.setText("释放刷新");
                break;
            case 11:
                progressBar.setVisibility(View.VISIBLE);
                progressBar.startAnimation(rotateAnimation);
                titleView.setText("加载中...");
                break;
        }
    }

    /**
     * The argument goes to getColor, so it must be a color resource id, not a drawable or a raw
     * color value.
     */
    public void setTextColor(int drawable) {
        titleView.setTextColor(getResources().getColor(drawable));
    }
}
