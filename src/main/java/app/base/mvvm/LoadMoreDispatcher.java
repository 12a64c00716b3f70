/*
 * Event handler that lets the superclass handle an event first, then reacts to finishLoadMore for
 * activities and support fragments. It ends the load-more animation and sets the load-more state
 * from the inherited hasMore flag. Refresh-based screens get the full SmartRefreshLayout sequence
 * inline, while load-more screens are passed to their own finishRefresh. The two type checks are
 * independent, so a screen matching both gets both treatments.
 */
package app.base.mvvm;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public class LoadMoreDispatcher extends RefreshEventHandler {


    @Override
    public void handleActivityAction(BaseMvvmActivity<?, ?> baseMvvmActivity, String event) {
        super.handleActivityAction(baseMvvmActivity, event);
        LoadMoreDispatcher loadMoreDispatcher = this;
        // Any other event string gets only the superclass handling.
        if ("finishLoadMore".equals(event)) {
            // Same sequence as finishRefresh except for the first call. A null hasMore counts
            // as true in the second call.
            if (baseMvvmActivity instanceof BaseRefreshActivity) {
                BaseRefreshActivity baseRefreshActivity = (BaseRefreshActivity) baseMvvmActivity;
                Boolean hasMore = loadMoreDispatcher.hasMore;
                SmartRefreshLayout refreshLayout = baseRefreshActivity.refreshLayout;
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }

                SmartRefreshLayout refreshLayout2 = baseRefreshActivity.refreshLayout;
                if (refreshLayout2 != null) {
                    refreshLayout2.setEnableLoadMore(hasMore != null ? hasMore.booleanValue() : true);
                }

                // Worked case: hasMore false gives setEnableLoadMore(false) and then
                // finishLoadMoreWithNoMoreData; hasMore null or true gives setEnableLoadMore(true)
                // and setNoMoreData(false).
                if (Intrinsics.areEqual(hasMore, false)) {
                    SmartRefreshLayout refreshLayout3 = baseRefreshActivity.refreshLayout;
                    if (refreshLayout3 != null) {
                        refreshLayout3.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    SmartRefreshLayout refreshLayout4 = baseRefreshActivity.refreshLayout;
                    if (refreshLayout4 != null) {
                        refreshLayout4.setNoMoreData(false);
                    }
                }
            }

            if (baseMvvmActivity instanceof BaseLoadMoreMvvmActivity) {
                BaseLoadMoreMvvmActivity loadMoreMvvmActivity = (BaseLoadMoreMvvmActivity) baseMvvmActivity;
                // Here the activity's own finishRefresh decides what hasMore means.
                loadMoreMvvmActivity.finishRefresh(loadMoreDispatcher.hasMore);
            }
        }

    }

    @Override
    public void handleSupportFragmentAction(BaseMvvmFragment<?, ?> baseMvvmFragment, String event) {
        // Mirrors handleActivityAction for fragments, with the same event name and the same
        // reading of hasMore.
        super.handleSupportFragmentAction(baseMvvmFragment, event);
        LoadMoreDispatcher loadMoreDispatcher = this;
        if ("finishLoadMore".equals(event)) {
            if (baseMvvmFragment instanceof BaseRefreshFragment) {
                BaseRefreshFragment refreshFragment = (BaseRefreshFragment) baseMvvmFragment;
                // A null hasMore counts as true in the second call, and only an explicit false
                // takes the first branch.
                Boolean hasMore = loadMoreDispatcher.hasMore;
                SmartRefreshLayout refreshLayout = refreshFragment.refreshLayout;
                if (refreshLayout != null) {
                    // finishLoadMore comes first because this event closes the pull-up indicator
                    // rather than the pull-down one.
                    refreshLayout.finishLoadMore();
                }

                SmartRefreshLayout refreshLayout2 = refreshFragment.refreshLayout;
                if (refreshLayout2 != null) {
                    refreshLayout2.setEnableLoadMore(hasMore != null ? hasMore.booleanValue() : true);
                }

                if (Intrinsics.areEqual(hasMore, false)) {
                    SmartRefreshLayout refreshLayout3 = refreshFragment.refreshLayout;
                    if (refreshLayout3 != null) {
                        refreshLayout3.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    SmartRefreshLayout refreshLayout3 = refreshFragment.refreshLayout;
                    if (refreshLayout3 != null) {
                        refreshLayout3.setNoMoreData(false);
                    }
                }
            }

            if (baseMvvmFragment instanceof BaseLoadMoreMvvmFragment) {
                ((BaseLoadMoreMvvmFragment) baseMvvmFragment).finishRefresh(loadMoreDispatcher.hasMore);
            }
        }

    }
}
