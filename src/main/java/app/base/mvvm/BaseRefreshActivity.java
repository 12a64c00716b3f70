/*
 * Activity base that wires a SmartRefreshLayout to a list view model. Pull-to-load-more calls the
 * view model's onDataChanged, and pull-to-refresh resets its keyword. finishRefresh closes the
 * refresh animation and sets whether further loading is allowed. The refreshLayout and viewModel
 * fields come from the superclass, and each access is null-checked, so a screen without the
 * refresh view is left alone.
 */
package app.base.mvvm;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.mvvm.BaseListViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRefreshActivity<BINDING extends ViewDataBinding, VIEWMODEL extends BaseListViewModel<?, ?>> extends BaseRefreshMvvmActivity<BINDING, VIEWMODEL> {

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

    @Override
    public void onViewBound() {
        super.onViewBound();
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            // Load-more starts enabled; later finishRefresh calls may turn it off.
            refreshLayout.setEnableLoadMore(true);
        }

        refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public final void onLoadMore(RefreshLayout it) {
                    // Each pull-up asks the view model to load through onDataChanged.
                    BaseListViewModel viewModel = (BaseListViewModel)BaseRefreshActivity.this.viewModel;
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
                    BaseListViewModel viewModel = (BaseListViewModel)BaseRefreshActivity.this.viewModel;
                    if (viewModel != null) {
                        // The keyword field is blanked directly, and then clearKeyword is called;
                        // both steps are skipped without a view model.
                        viewModel.keyword = "";
                    }

                    viewModel = (BaseListViewModel)BaseRefreshActivity.this.viewModel;
                    if (viewModel != null) {
                        viewModel.clearKeyword();
                    }

                }
            });
        }

    }
}
