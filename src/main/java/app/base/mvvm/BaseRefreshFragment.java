/*
 * Fragment counterpart of the refresh activity base, binding the inherited SmartRefreshLayout to a
 * list view model. Load-more gestures call onDataChanged, and refresh gestures blank the keyword
 * and call clearKeyword. finishRefresh ends the refresh animation and uses hasMore to enable or
 * close further loading. All layout and view model access is null-checked.
 */
package app.base.mvvm;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.mvvm.BaseListViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRefreshFragment<BINDING extends ViewDataBinding, VIEWMODEL extends BaseListViewModel<?, ?>> extends BaseRefreshMvvmFragment<BINDING, VIEWMODEL> {

    @Override
    public void onViewBound() {
        super.onViewBound();
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            // Load-more is switched on whenever the view is bound, before any page result arrives.
            refreshLayout.setEnableLoadMore(true);
        }

        refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public final void onLoadMore(RefreshLayout it) {
                    // The listener reads the fragment's viewModel field at gesture time, not at
                    // registration, so it picks up whatever instance is current then.
                    BaseListViewModel viewModel = (BaseListViewModel)BaseRefreshFragment.this.viewModel;
                    if (viewModel != null) {
                        viewModel.onDataChanged();
                    }

                }
            });
        }

        refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public final void onRefresh(RefreshLayout it) {
                    BaseListViewModel viewModel = (BaseListViewModel)BaseRefreshFragment.this.viewModel;
                    if (viewModel != null) {
                        // The keyword is reset in two steps, field then clearKeyword, each guarded
                        // separately against a null view model.
                        viewModel.keyword = "";
                    }

                    viewModel = (BaseListViewModel)BaseRefreshFragment.this.viewModel;
                    if (viewModel != null) {
                        viewModel.clearKeyword();
                    }

                }
            });
        }

    }

    @Override
    public void finishRefresh(Boolean hasMore) {
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }

        SmartRefreshLayout refreshLayout2 = this.refreshLayout;
        if (refreshLayout2 != null) {
            refreshLayout2.setEnableLoadMore(hasMore != null ? hasMore.booleanValue() : true);
        }

        if (Intrinsics.areEqual(hasMore, false)) {
            SmartRefreshLayout refreshLayout3 = this.refreshLayout;
            if (refreshLayout3 != null) {
                refreshLayout3.finishLoadMoreWithNoMoreData();
            }
        } else {
            SmartRefreshLayout refreshLayout4 = this.refreshLayout;
            if (refreshLayout4 != null) {
                refreshLayout4.setNoMoreData(false);
            }
        }
    }
}
