package app.base.mvvm;

import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.bean.Footer;
import com.prilanor.android.ibase.mvvm.BaseListViewModel;


/**
 * Fragment counterpart of the load-more activity. After binding it finds the refresh layout in the
 * bound root view and forwards the layout's listener callback to onDataChanged.
 */
public abstract class BaseLoadMoreMvvmFragment<BINDING extends ViewDataBinding, VIEWMODEL extends BaseListViewModel<?, ?>> extends BaseMvvmFragment<BINDING, VIEWMODEL> {

    public d.n.a.a.a.a refreshLayout;

    public BaseLoadMoreMvvmFragment() {
        // Maps Footer items to the common footer layout; the binding is not kept
        new y.a.a.h.b<>().a(Footer.class, 8, com.lorlavel.android.R.layout.gf_common_footer);
    }

    /**
     * Always continues into finishLoadMore, so a refresh and a load-more end with the same
     * noMoreData handling.
     */
    public final void finishRefresh(Boolean noMoreData) {
        if (refreshLayout != null) {
            refreshLayout.a();
        }
        finishLoadMore(noMoreData);
    }

    public final void finishLoadMore(Boolean noMoreData) {
        if (refreshLayout != null) {
            refreshLayout.c(noMoreData);
        }

        // Only an explicit FALSE takes this branch. Both null and TRUE take the else branch.
        if (Boolean.FALSE.equals(noMoreData)) {
            if (refreshLayout != null) {
                refreshLayout.b();
            }
        }
        else {
            if (refreshLayout != null) {
                refreshLayout.d(false);
            }
        }
    }

    @Override
    public void onViewBound() {
        // The cast is unchecked. createRefreshLayout is final and returns null, so without the
        // view, refreshLayout stays null and all later calls are skipped.
        refreshLayout = getBinding() != null && getBinding().getRoot() != null? (d.n.a.a.a.a)((((getBinding()).getRoot().findViewById(app.binding.ViewIds.mySmartRefreshLayout)))) : null;
        if (refreshLayout == null) refreshLayout = createRefreshLayout();

        try {
            if (refreshLayout != null) {
                refreshLayout.c(true);
            }
            if (refreshLayout != null) {
                refreshLayout.B = false;
            }
            if (refreshLayout != null) {
                refreshLayout.a(new d.n.a.a.a.f.e() {
                    @Override
                    public final void a(d.n.a.a.a.c.f refreshLayout) {
                        // The ViewModel is read each time the callback fires. It can be null if
                        // the callback fires before onCreateView has assigned it.
                        BaseListViewModel<?, ?> model = getViewModel();
                        if (model != null) {
                            model.onDataChanged();
                        }
                    }
                });
            }
        }
        catch (Throwable e) {
            // Any Throwable thrown while configuring the layout is swallowed and logged with fixed
            // text.
            Log.d("BaseLoadMoreMvvmFragme", "mRefreshLayout is null");
        }
    }

    public final d.n.a.a.a.a createRefreshLayout(){
        return null;
    }
}
