// Stands in for BaseRecyclerViewAdapterHelper 3.x LoadMoreStatus: the states of the load-more footer.
package com.chad.library.adapter.base.loadmore;

public enum LoadMoreStatus {
    Complete, Loading, Fail, End
}
