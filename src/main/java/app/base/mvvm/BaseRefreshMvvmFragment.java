/*
 * Adds pull-to-refresh to the MVVM fragment base. During onCreateView, onViewBound finds a
 * SmartRefreshLayout in the binding root, disables load-more and, on each pull, clears the list
 * view model's keyword. The refresh is ended by finishRefresh, which RefreshEventHandler calls on
 * a finishRefresh event; its autoRefresh event reads refreshLayout directly.
 */
package app.base.mvvm;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.bean.Footer;
import com.prilanor.android.ibase.mvvm.BaseListViewModel;


/**
 * Fragment pull-to-refresh base. finishRefresh ignores hasMore.
 */
public abstract class BaseRefreshMvvmFragment<BINDING extends ViewDataBinding, VIEWMODEL extends BaseListViewModel<?, ?>> extends BaseMvvmFragment<BINDING, VIEWMODEL> {


    public BaseRefreshMvvmFragment() {
        // Maps Footer items to the common footer layout; the binding is not kept
        new me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<>().map(Footer.class, 8, com.lorlavel.android.R.layout.gf_common_footer);
    }

    /**
     * Read by RefreshEventHandler; null when the layout has no matching view and
     * createRefreshLayout returns none.
     */
    public SmartRefreshLayout refreshLayout;


    public void finishRefresh(Boolean hasMore) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onViewBound() {
        // Searches the binding root because the fragment's view is not attached yet while
        // onCreateView runs; the cast assumes the view with this id is a SmartRefreshLayout.
        refreshLayout = getBinding() != null && getBinding().getRoot() != null ? (SmartRefreshLayout) ((((getBinding()).getRoot().findViewById(app.binding.ViewIds.mySmartRefreshLayout)))) : null;
        if (refreshLayout == null) refreshLayout = createRefreshLayout();

        try {
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(false);
            }

            if (refreshLayout != null) {
                refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public final void onRefresh(RefreshLayout refreshLayout) {
                        // Nulls the keyword field and then calls clearKeyword; ending the refresh
                        // is left to finishRefresh.
                        BaseListViewModel viewModel = getViewModel();
                        if (viewModel != null) {
                            viewModel.keyword = null;
                        }
                        BaseListViewModel model = getViewModel();
                        if (model != null) {
                            model.clearKeyword();
                        }
                    }
                });
            }
        } catch (Throwable e) {
            // Setup failures are logged at info level and swallowed.
            Log.i("BaseRefreshMvvmFragment", "mRefreshLayout is null");
        }
    }

    /**
     * Overridable fallback for layouts without the shared id; null leaves refresh off.
     */
    public SmartRefreshLayout createRefreshLayout() {
        return null;
    }
}
