// Stands in for BaseRecyclerViewAdapterHelper 3.x LoadMoreModuleConfig: the footer view every new load-more module starts with.
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

public final class LoadMoreModuleConfig {
    /**
     * Null until set, unlike the library's SimpleLoadMoreView default.
     */
    static BaseLoadMoreView defLoadMoreView;

    private LoadMoreModuleConfig() {
    }

    public static void setDefLoadMoreView(BaseLoadMoreView loadMoreView) {
        defLoadMoreView = loadMoreView;
    }
}
