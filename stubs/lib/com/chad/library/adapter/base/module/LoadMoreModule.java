// Stands in for BaseRecyclerViewAdapterHelper 3.x LoadMoreModule: an adapter implementing it gets a BaseLoadMoreModule.
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
