// Stands in for BaseRecyclerViewAdapterHelper 3.x OnLoadMoreListener: called when the load-more footer asks for the next page.
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
