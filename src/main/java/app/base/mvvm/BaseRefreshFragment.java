package app.base.mvvm;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.mvvm.BaseListViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment base for list screens. Its wiring and finishing mirror BaseRefreshActivity step for
 * step.
 */
public abstract class BaseRefreshFragment<BINDING extends ViewDataBinding, VIEWMODEL extends BaseListViewModel<?, ?>> extends BaseRefreshMvvmFragment<BINDING, VIEWMODEL> {

    @Override
    public void onViewBound() {
        super.onViewBound();
        d.n.a.a.a.a refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            // Each refreshLayout call is skipped when the layout is not set.
            refreshLayout.c(true);
        }

        refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            // The refresh callback asks the view model to reload. Without a view model nothing
            // happens.
            refreshLayout.a(new d.n.a.a.a.f.e() {
                @Override
                public final void a(d.n.a.a.a.c.f it) {
                    BaseListViewModel viewModel = (BaseListViewModel)BaseRefreshFragment.this.viewModel;
                    if (viewModel != null) {
                        viewModel.onDataChanged();
                    }

                }
            });
        }

        refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            // Assigned directly to the field. The keyword is emptied before clearKeyword runs.
            refreshLayout.f0 = new d.n.a.a.a.f.g() {
                @Override
                public final void b(d.n.a.a.a.c.f it) {
                    BaseListViewModel viewModel = (BaseListViewModel)BaseRefreshFragment.this.viewModel;
                    if (viewModel != null) {
                        viewModel.keyword = "";
                    }

                    viewModel = (BaseListViewModel)BaseRefreshFragment.this.viewModel;
                    if (viewModel != null) {
                        viewModel.clearKeyword();
                    }

                }
            };
        }

    }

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
}
