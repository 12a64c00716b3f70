package app.base.mvvm;

import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.bean.Footer;
import com.prilanor.android.ibase.mvvm.BaseListViewModel;


/**
 * Base for list screens with a BaseListViewModel. After binding it finds the refresh layout and
 * forwards that layout's listener callback to the ViewModel's onDataChanged.
 */
public abstract class BaseLoadMoreMvvmActivity<BINDING extends ViewDataBinding, VIEWMODEL extends BaseListViewModel<?, ?>> extends BaseMvvmActivity<BINDING, VIEWMODEL> {

    public d.n.a.a.a.a refreshLayout;

    public BaseLoadMoreMvvmActivity() {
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
        }else {
            if (refreshLayout != null) {
                refreshLayout.d(false);
            }
        }
    }

    @Override
    public void onViewBound() {
        // createRefreshLayout is final and always returns null here. If the layout has no such
        // view, refreshLayout stays null and every later call is skipped.
        refreshLayout = getBinding() != null && getBinding().getRoot() != null? (d.n.a.a.a.a) getBinding().getRoot().findViewById(app.binding.ViewIds.mySmartRefreshLayout) : null;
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
                        // The ViewModel is read each time the callback fires, not captured when
                        // the listener is attached.
                        BaseListViewModel<?, ?> model = getViewModel();
                        if (model != null) {
                            model.onDataChanged();
                        }
                    }
                });
            }
        }
        catch (Throwable e) {
            // Any Throwable thrown while configuring the layout is swallowed. The log text stays
            // the same whatever the cause.
            Log.d("BaseLoadMoreMvvmActivit", "mRefreshLayout is null");
        }
    }

    public final d.n.a.a.a.a createRefreshLayout(){
        return null;
    }
}
