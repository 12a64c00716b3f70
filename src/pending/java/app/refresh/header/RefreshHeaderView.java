package app.refresh.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import app.binding2.AnimRes;
import app.binding2.IdRes;
import app.binding2.LayoutIds;
import d.n.a.a.a.c.f;
import d.n.a.a.a.g.b;

public class RefreshHeaderView extends b {

    public TextView titleView;
    public View progressBar;
    public Animation rotateAnimation;

    public RefreshHeaderView(Context paramContext) {
        super(paramContext,null,0);
        View mViews = LayoutInflater.from(paramContext).inflate(LayoutIds.my_refresh_head,this);
        titleView = (TextView)mViews.findViewById(IdRes.txt);
        progressBar = mViews.findViewById(IdRes.progressbar);
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), AnimRes.anim_refresh_dialog);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
    }

    @Override
    public int a(f refreshLayout, boolean isSuccess) {
        progressBar.setVisibility(View.GONE);
        progressBar.clearAnimation();
        titleView.setText(isSuccess ? "更新完成" : "刷新失败");
        super.a(refreshLayout, isSuccess);
        return 1;
    }

    @Override
    public void a(f refreshLayout, d.n.a.a.a.d.b oldState, d.n.a.a.a.d.b newState) {
        // refresh state ordinals: 1 pull down, 5 release to refresh, 11 refreshing
        switch (newState.ordinal()) {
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

    public void setTextColor(int drawable) {
        titleView.setTextColor(getResources().getColor(drawable));
    }
}
