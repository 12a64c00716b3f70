package app.base.mvvm;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.mvvm.BaseListViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity base for list screens that wires pull and load-more callbacks to a BaseListViewModel.
 */
public abstract class BaseRefreshActivity<BINDING extends ViewDataBinding, VIEWMODEL extends BaseListViewModel<?, ?>> extends BaseRefreshMvvmActivity<BINDING, VIEWMODEL> {

    @Override
    public void finishRefresh(Boolean hasMore) {
        d.n.a.a.a.a refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.c();
        }

        d.n.a.a.a.a refreshLayout2 = this.refreshLayout;
        if (refreshLayout2 != null) {
            refreshLayout2.c(hasMore != null ? hasMore.booleanValue() : true);
        }

        // The comparison is by value, so a Boolean false from any source matches.
        if (Intrinsics.areEqual(hasMore, false)) {
            d.n.a.a.a.a refreshLayout3 = this.refreshLayout;
            if (refreshLayout3 != null) {
                refreshLayout3.b();
            }
        } else {
            d.n.a.a.a.a refreshLayout4 = this.refreshLayout;
            if (refreshLayout4 != null) {
                refreshLayout4.d(false);
            }
        }
    }

    @Override
    public void onViewBound() {
        super.onViewBound();
        d.n.a.a.a.a refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            // Every step is null-guarded because refreshLayout may not be set.
            refreshLayout.c(true);
        }

        refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            // The refresh callback only asks the view model to reload. A missing view model makes
            // it a no-op.
            refreshLayout.a(new d.n.a.a.a.f.e() {
                @Override
                public final void a(d.n.a.a.a.c.f it) {
                    BaseListViewModel viewModel = (BaseListViewModel)BaseRefreshActivity.this.viewModel;
                    if (viewModel != null) {
                        viewModel.onDataChanged();
                    }

                }
            });
        }

        refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            // The listener is stored straight into the field. The keyword is emptied before
            // clearKeyword runs.
            refreshLayout.f0 = new d.n.a.a.a.f.g() {
                @Override
                public final void b(d.n.a.a.a.c.f it) {
                    BaseListViewModel viewModel = (BaseListViewModel)BaseRefreshActivity.this.viewModel;
                    if (viewModel != null) {
                        viewModel.keyword = "";
                    }

                    viewModel = (BaseListViewModel)BaseRefreshActivity.this.viewModel;
                    if (viewModel != null) {
                        viewModel.clearKeyword();
                    }

                }
            };
        }

    }
}
