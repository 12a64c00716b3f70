package com.prilanor.android.ibase.mvvm;

import app.base.mvvm.Executable;

/**
 * keyword starts empty and clearKeyword resets it to empty, never to null.
 */
public abstract class JetPackListViewModel extends JetPackBaseViewModel implements Executable {

    public String keyword = "";

    /** The cursor of the next page, "" for the first. */
    public String pageCursor = "";

    /** Starts again from the first page. */
    public void clearKeyword() {
        keyword = "";
        onRefresh();
    }

    public void onRefresh() {
    }

    public void onLoadMore() {
    }

    @Override
    public void loadMore() {
        onLoadMore();
    }

}
