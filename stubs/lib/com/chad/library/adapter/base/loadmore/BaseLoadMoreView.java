// Stands in for BaseRecyclerViewAdapterHelper 3.x BaseLoadMoreView: the footer layout and its one view per state.
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseLoadMoreView {

    public abstract View getRootView(ViewGroup parent);

    public abstract View getLoadingView(BaseViewHolder holder);

    public abstract View getLoadComplete(BaseViewHolder holder);

    public abstract View getLoadEndView(BaseViewHolder holder);

    public abstract View getLoadFailView(BaseViewHolder holder);

    /** Shows the view of the given state and hides the other three. */
    public void convert(BaseViewHolder holder, int position, LoadMoreStatus status) {
        show(getLoadingView(holder), status == LoadMoreStatus.Loading);
        show(getLoadComplete(holder), status == LoadMoreStatus.Complete);
        show(getLoadEndView(holder), status == LoadMoreStatus.End);
        show(getLoadFailView(holder), status == LoadMoreStatus.Fail);
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
