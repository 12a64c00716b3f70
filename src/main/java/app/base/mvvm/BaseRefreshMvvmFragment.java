package app.base.mvvm;

import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.bean.Footer;
import com.prilanor.android.ibase.mvvm.BaseListViewModel;


/**
 * Fragment pull-to-refresh base. finishRefresh ignores noMoreData.
 */
public abstract class BaseRefreshMvvmFragment<BINDING extends ViewDataBinding, VIEWMODEL extends BaseListViewModel<?, ?>> extends BaseMvvmFragment<BINDING, VIEWMODEL> {


    public BaseRefreshMvvmFragment() {
        // Maps Footer items to the common footer layout; the binding is not kept
        new y.a.a.h.b<>().a(Footer.class, 8, com.lorlavel.android.R.layout.gf_common_footer);
    }

    public d.n.a.a.a.a refreshLayout;


    public void finishRefresh(Boolean noMoreData) {
        if (refreshLayout != null) {
            refreshLayout.c();
        }
    }

    @Override
    public void onViewBound() {
        // The cast is unchecked and sits outside the try. If a view with this id has another type,
        // it throws here.
        refreshLayout = getBinding() != null && getBinding().getRoot() != null ? (d.n.a.a.a.a) ((((getBinding()).getRoot().findViewById(app.binding.ViewIds.mySmartRefreshLayout)))) : null;
        if (refreshLayout == null) refreshLayout = createRefreshLayout();

        try {
            if (refreshLayout != null) {
                refreshLayout.c(false);
            }

            if (refreshLayout != null) {
                // On refresh, the listener clears the keyword field directly and then calls
                // clearKeyword. It re-reads the ViewModel before each step.
                refreshLayout.f0 = new d.n.a.a.a.f.g() {
                    @Override
                    public final void b(d.n.a.a.a.c.f refreshLayout) {
                        BaseListViewModel viewModel = getViewModel();
                        if (viewModel != null) {
                            viewModel.keyword = null;
                        }
                        BaseListViewModel model = getViewModel();
                        if (model != null) {
                            model.clearKeyword();
                        }
                    }
                };
            }
        } catch (Throwable e) {
            // Any Throwable thrown while configuring the layout is swallowed and logged with fixed
            // text.
            Log.i("BaseRefreshMvvmFragment", "mRefreshLayout is null");
        }
    }

    /**
     * Not final, so subclasses can supply a layout when the lookup finds none.
     */
    public d.n.a.a.a.a createRefreshLayout() {
        return null;
    }
}
