/*
 * Adds pull-to-refresh to the MVVM activity base. onViewBound finds a SmartRefreshLayout by id
 * among the activity's views, turns load-more off, and on each pull clears the list view model's
 * keyword. Ending the refresh animation is left to finishRefresh, which RefreshEventHandler calls
 * on a finishRefresh event; that handler's autoRefresh event also reads refreshLayout directly.
 */
package app.base.mvvm;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.bean.Footer;
import com.prilanor.android.ibase.mvvm.BaseListViewModel;


/**
 * Pull-to-refresh base. Unlike the load-more variant, finishRefresh ignores hasMore.
 */
public abstract class BaseRefreshMvvmActivity<BINDING extends ViewDataBinding, VIEWMODEL extends BaseListViewModel<?, ?>> extends BaseMvvmActivity<BINDING, VIEWMODEL> {

    /**
     * Public so RefreshEventHandler can start autoRefresh on it; null when no matching view is
     * found.
     */
    public SmartRefreshLayout refreshLayout;

    public BaseRefreshMvvmActivity() {
        // Maps Footer items to the common footer layout; the binding is not kept
        new me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<>().map(Footer.class, 8, com.lorlavel.android.R.layout.gf_common_footer);
    }

    public void finishRefresh(Boolean hasMore) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }


    @Override
    public void onViewBound() {
        // Searches the whole activity window rather than the binding root.
        View view = findViewById(app.binding.ViewIds.mySmartRefreshLayout);

        // The instanceof check turns a missing view, or one of another type, into null instead of
        // a cast failure.
        refreshLayout = view instanceof SmartRefreshLayout ? (SmartRefreshLayout) view : null;
        if (refreshLayout == null) refreshLayout = createRefreshLayout();

        try {
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(false);
            }

            if (refreshLayout != null) {
                refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public final void onRefresh(RefreshLayout refreshLayout) {
                        // The keyword field is nulled first and clearKeyword runs after; the pull
                        // itself does not end the refresh.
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
            Log.i("BaseRefreshMvvmActivity", "mRefreshLayout is null");
        }
    }

    /**
     * Hook for subclasses whose layout has no view with the shared id; returning null leaves
     * refresh unset.
     */
    public SmartRefreshLayout createRefreshLayout() {
        return null;
    }

}
