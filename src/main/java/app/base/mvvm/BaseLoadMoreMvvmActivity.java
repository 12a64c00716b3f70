/*
 * Adds load-more paging to the MVVM activity base. After the base has bound the view, onViewBound
 * looks up a SmartRefreshLayout in the binding's root, turns pull-to-refresh off and load-more on,
 * and hands each load-more gesture to the view model's onDataChanged. When a page arrives, callers
 * report through finishRefresh or finishLoadMore whether more data exists; that decides whether
 * load-more stays enabled and whether the footer shows its no-more-data state. refreshLayout is
 * shared by every method and may stay null, in which case each call does nothing.
 */
package app.base.mvvm;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.bean.Footer;
import com.prilanor.android.ibase.mvvm.BaseListViewModel;


public abstract class BaseLoadMoreMvvmActivity<BINDING extends ViewDataBinding, VIEWMODEL extends BaseListViewModel<?, ?>> extends BaseMvvmActivity<BINDING, VIEWMODEL> {

    /**
     * Null until onViewBound runs, and stays null if the layout lacks the view and
     * createRefreshLayout gives none.
     */
    public SmartRefreshLayout refreshLayout;

    public BaseLoadMoreMvvmActivity() {
        // Maps Footer items to the common footer layout; the binding is not kept
        new me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<>().map(Footer.class, 8, com.lorlavel.android.R.layout.gf_common_footer);
    }

    /**
     * Always continues into finishLoadMore, so a refresh and a load-more end with the same
     * hasMore handling.
     */
    public final void finishRefresh(Boolean hasMore) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
        finishLoadMore(hasMore);
    }

    /**
     * setEnableLoadMore unboxes hasMore, so hasMore must be non-null whenever refreshLayout is
     * set. For false, load-more is disabled and the footer is put in its no-more-data state. For
     * true, load-more stays on and any no-more-data state left from an earlier page is cleared.
     */
    public final void finishLoadMore(Boolean hasMore) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(hasMore);
        }

        if (Boolean.FALSE.equals(hasMore)) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else {
            if (refreshLayout != null) {
                refreshLayout.setNoMoreData(false);
            }
        }
    }

    @Override
    public void onViewBound() {
        // Cast without a type check, so a view with this id in the binding root must be a
        // SmartRefreshLayout.
        refreshLayout = getBinding() != null && getBinding().getRoot() != null? (SmartRefreshLayout) getBinding().getRoot().findViewById(app.binding.ViewIds.mySmartRefreshLayout) : null;
        // The fallback is final and returns null, so without the view in the layout every step
        // below is skipped.
        if (refreshLayout == null) refreshLayout = createRefreshLayout();

        try {
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(true);
            }
            if (refreshLayout != null) {
                refreshLayout.setEnableRefresh(false);
            }
            if (refreshLayout != null) {
                refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public final void onLoadMore(RefreshLayout refreshLayout) {
                        // Nothing here ends the gesture; that is left to finishLoadMore or
                        // finishRefresh once the data is in.
                        BaseListViewModel<?, ?> model = getViewModel();
                        if (model != null) {
                            model.onDataChanged();
                        }
                    }
                });
            }
        }
        catch (Throwable e) {
            // Any failure in the setup above is logged at debug level and swallowed, so the
            // activity still starts.
            Log.d("BaseLoadMoreMvvmActivit", "mRefreshLayout is null");
        }
    }

    public final SmartRefreshLayout createRefreshLayout(){
        return null;
    }
}
