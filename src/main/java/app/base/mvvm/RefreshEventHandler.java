/*
 * Extends the UI action dispatcher with two refresh events. After the base dispatcher handles a
 * type, finishRefresh ends the refresh of a BaseRefreshMvvmActivity or BaseRefreshMvvmFragment,
 * and autoRefresh starts one on its refresh layout after refreshDelay. Other screens, including
 * the load-more bases, which do not extend the refresh bases, are passed over. hasMore and
 * refreshDelay are read at dispatch time, so changing them affects the next event.
 */
package app.base.mvvm;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshEventHandler extends UiActionDispatcher {
    /**
     * Delay passed to SmartRefreshLayout.autoRefresh, which takes it in milliseconds; 400 by
     * default.
     */
    public int refreshDelay = 400;
    public boolean hasMore;

    public RefreshEventHandler() {
    }

    @Override
    public void handleActivityAction(BaseMvvmActivity<?, ?> activity, String type) {
        // super runs first for every type, so whatever it does comes before the refresh handling
        // below.
        super.handleActivityAction(activity, type);
        if("finishRefresh".equals(type)) {

            BaseRefreshMvvmActivity refreshActivity = null;
            if ((activity instanceof BaseRefreshMvvmActivity)) {
                refreshActivity = (BaseRefreshMvvmActivity)activity;
            }
            if (refreshActivity != null) {
                // Reads the handler's hasMore at dispatch time. The refresh bases ignore it
                // anyway.
                refreshActivity.finishRefresh(this.hasMore);
            }
        }
        else if("autoRefresh".equals(type)) {
            int refreshDelay = this.refreshDelay;
            BaseRefreshMvvmActivity refreshActivity = null;
            if((activity instanceof BaseRefreshMvvmActivity)) {
                refreshActivity = (BaseRefreshMvvmActivity)activity;
            }

            if(refreshActivity != null) {
                SmartRefreshLayout layout = refreshActivity.refreshLayout;
                // No refresh starts when onViewBound found no layout for this screen.
                if(layout != null) {
                    layout.autoRefresh(refreshDelay);
                }
            }
        }
    }

    /**
     * Mirrors the activity path for fragments built on BaseRefreshMvvmFragment.
     */
    @Override
    public void handleSupportFragmentAction(BaseMvvmFragment<?, ?> fragment, String type) {
        super.handleSupportFragmentAction(fragment, type);
        if("finishRefresh".equals(type)) {

            BaseRefreshMvvmFragment refreshFragment = null;
            if ((fragment instanceof BaseRefreshMvvmFragment)) {
                refreshFragment = (BaseRefreshMvvmFragment)fragment;
            }
            if (refreshFragment != null) {
                refreshFragment.finishRefresh(this.hasMore);
            }
        }
        else if("autoRefresh".equals(type)) {
            int refreshDelay = this.refreshDelay;
            BaseRefreshMvvmFragment refreshFragment = null;
            if((fragment instanceof BaseRefreshMvvmFragment)) {
                refreshFragment = (BaseRefreshMvvmFragment)fragment;
            }

            if(refreshFragment != null) {
                SmartRefreshLayout layout = refreshFragment.refreshLayout;
                // As for activities, a fragment whose refresh layout was not found is left alone.
                if(layout != null) {
                    layout.autoRefresh(refreshDelay);
                }
            }
        }
    }
}
