package com.prilanor.android.ibase.mvvm;

import com.prilanor.android.ibase.bean.Footer;

import app.base.mvvm.LoadMoreDispatcher;
import app.base.mvvm.RefreshEventHandler;
import app.base.mvvm.RequestExecutor;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * Base for list screens: holds the keyword, the item list and the footer binding, and tells the
 * view when refresh or load-more has finished through named events.
 */
public abstract class BaseListViewModel<Event extends LoadMoreDispatcher,
        Model extends RequestExecutor> extends BaseViewModel<Event, Model> {

    public String keyword = "";

    public OnItemBindClass<Object> footerBinding = new OnItemBindClass<>();

    public MergeObservableList<Object> itemList = new MergeObservableList<>();

    public BaseListViewModel() {
        // footer items bind to variable id 8 with the common footer layout
        footerBinding.map(Footer.class, 8, com.lorlavel.android.R.layout.gf_common_footer);
    }

    public void clearKeyword() {
        keyword = "";
        onRefresh();
    }

    /** Refresh and load-more under the names some list view models override; the hosts reach them through clearKeyword and onDataChanged. */
    public void onRefresh() {}

    public void onLoadMore() {}

    /**
     * hasMore is copied into the handler as given, with null counting as false; the event is posted
     * even when getEvent() returns null.
     */
    public final void finishLoadMore(Boolean hasMore) {
        RefreshEventHandler event = getEvent();
        if (event != null) {
            event.hasMore = hasMore != null ? hasMore : false;
        }
        postViewModelEvent("finishLoadMore");
    }

    public final void finishRefresh(Boolean hasMore) {
        RefreshEventHandler event = getEvent();
        if (event != null) {
            event.hasMore = hasMore != null ? hasMore : false;
        }
        postViewModelEvent("finishRefresh");
    }

    public void onDataChanged() {
        onLoadMore();
    }

    /**
     * Only an explicit TRUE selects refresh; null or false ends load-more.
     */
    public final void finishLoad(Boolean hasMore, Boolean refresh) {
        if (Boolean.TRUE.equals(refresh)) {
            finishRefresh(hasMore);
        } else {
            finishLoadMore(hasMore);
        }
    }

    @Override
    public void onNetError(String msg, boolean forcePromptCode, boolean allowShowToast) {
        super.onNetError(msg, forcePromptCode, allowShowToast);
        // After a network error both refresh and load-more are ended with true, so whichever one
        // is running stops.
        finishRefresh(true);
        finishLoadMore(true);
    }

}
