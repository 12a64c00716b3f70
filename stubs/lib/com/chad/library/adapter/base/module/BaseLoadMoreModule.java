// Stands in for BaseRecyclerViewAdapterHelper 3.x BaseLoadMoreModule: the load-more footer of an adapter and its state.
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

public class BaseLoadMoreModule {
    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    private boolean loadEndMoreGone;
    private LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;
    private BaseLoadMoreView loadMoreView = LoadMoreModuleConfig.defLoadMoreView;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public BaseLoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    public void setLoadMoreView(BaseLoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public LoadMoreStatus getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    /** Adds or removes the footer when its presence changes. */
    public void setEnableLoadMore(boolean enable) {
        boolean had = hasLoadMoreView();
        enableLoadMore = enable;
        boolean has = hasLoadMoreView();
        if (had && !has) {
            adapter.notifyItemRemoved(getLoadMoreViewPosition());
        } else if (!had && has) {
            loadMoreStatus = LoadMoreStatus.Complete;
            adapter.notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    /** The footer follows a non-empty list while a listener is set and loading is enabled, unless it ended gone. */
    public boolean hasLoadMoreView() {
        if (loadMoreListener == null || !enableLoadMore) {
            return false;
        }
        if (loadMoreStatus == LoadMoreStatus.End && loadEndMoreGone) {
            return false;
        }
        return !adapter.getData().isEmpty();
    }

    public int getLoadMoreViewPosition() {
        return adapter.getData().size();
    }

    /** Called as the footer binds: from the complete state it turns to loading and asks the listener for more. */
    public void autoLoadMore() {
        // This fires whenever the footer binds in the Complete state. The library's autoLoadMore
        // also takes the bound position and honours isAutoLoadMore and a preload count; none of
        // these exist here.
        if (!hasLoadMoreView() || loadMoreStatus != LoadMoreStatus.Complete) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Loading;
        OnLoadMoreListener listener = loadMoreListener;
        adapter.getRecyclerView().post(listener::onLoadMore);
    }

    public void loadMoreComplete() {
        if (!hasLoadMoreView()) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Complete;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    /** gone: the footer is removed instead of showing the end view. */
    public void loadMoreEnd(boolean gone) {
        if (!hasLoadMoreView()) {
            return;
        }
        loadEndMoreGone = gone;
        loadMoreStatus = LoadMoreStatus.End;
        if (gone) {
            adapter.notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            adapter.notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    /** A new list starts from the complete state again. */
    public void reset() {
        loadMoreStatus = LoadMoreStatus.Complete;
    }
}
