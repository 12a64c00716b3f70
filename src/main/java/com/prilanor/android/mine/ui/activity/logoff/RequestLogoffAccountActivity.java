/*
 * First logoff step: loads logoff information through the view model, shows its HTML text, and
 * requires the user to tick an agreement before going on. initViews2 starts the request with
 * launchRequest, passing the logoffInfo LiveData and a LogoffInfoContinuation, and binds the click
 * handlers. initData observes logoffInfo; on each value it renders requestLogoffContent as HTML
 * and binds the handlers again. The agreed flag is public so RequestLogoffClickAction, which holds
 * this activity, can toggle and read it.
 */
package com.prilanor.android.mine.ui.activity.logoff;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.mine.ui.bean.LogoffInfoBean;
import com.prilanor.android.mine.ui.viewmodel.RequestLogoffAccountViewModel;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.base.mvvm.MvvmActivity;
import app.databinding3.ImageLoader;
import app.mine.R;
import app.binding.ViewIds;
import app.mine.account.LogoffInfoContinuation;

import java.util.HashMap;

import ui.view.ViewExtensions;

@Route(path = "/logoff/requestLogoffAccount")
public final class RequestLogoffAccountActivity extends MvvmActivity<RequestLogoffAccountViewModel> {
    @Override
    public void initViews2() {
        RequestLogoffAccountViewModel viewModel = (RequestLogoffAccountViewModel) this.getViewModel();

        if (viewModel == null) {
            throw null;
        } else {
            ImageLoader.launchRequest(viewModel, new LogoffInfoContinuation(null), viewModel.logoffInfo, null, 4, null);

            // Handlers are bound here as well, so the checkbox and buttons respond before the
            // information arrives.
            this.bindClickListeners();
        }
    }

    @Override
    public void initData() {
        RequestLogoffAccountViewModel viewModel = (RequestLogoffAccountViewModel) getViewModel();
        (viewModel != null ? viewModel.logoffInfo : null).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each emission replaces the text, and Html.fromHtml renders the markup in the
                // content. The rebinding builds new click actions, but their state lives in the
                // agreed field, so the tick state carries over.
                LogoffInfoBean bean = (LogoffInfoBean) o;
                TextView tvLogoffContent = (TextView) RequestLogoffAccountActivity.this.getCachedView(ViewIds.tvLogoffContent);
                tvLogoffContent.setText(Html.fromHtml(bean.getRequestLogoffContent()));
                RequestLogoffAccountActivity.this.bindClickListeners();
            }
        });
    }

    // Looks a view up by id once and keeps it for later calls
    public View getCachedView(int id) {
        // Same lazy id-to-view cache as the other screens; a null lookup result is retried on the
        // next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_requset_logoff_account;
    }

    @Override
    public Class<RequestLogoffAccountViewModel> getViewModelClass() {
        return RequestLogoffAccountViewModel.class;
    }

    @Override
    public String getPageTitle() {
        return "申请注销账号";
    }

    @Override
    public QDActionBar createActionBar() {
        // The action bar is taken from this layout by id.
        QDActionBar actionBar = (QDActionBar) getCachedView(ViewIds.qdActionBar);
        return actionBar;
    }

    /**
     * Index 0 toggles agreement and index 1 advances; the rules link uses the shared
     * LogoffRulesClickAction singleton.
     */
    public final void bindClickListeners() {
        ImageView ivSelectStatus = (ImageView) this.getCachedView(ViewIds.ivSelectStatus);

        ViewExtensions.setClickListener(ivSelectStatus, new RequestLogoffClickAction( 0, this));
        ShapeTextView tvNext = (ShapeTextView) this.getCachedView(ViewIds.tvNext);

        ViewExtensions.setClickListener(tvNext, new RequestLogoffClickAction( 1, this));

        TextView tvLogoffRules = (TextView) this.getCachedView(ViewIds.tvLogoffRules);

        ViewExtensions.setClickListener(tvLogoffRules, LogoffRulesClickAction.rulesAction);
    }

    /**
     * False until the first tap on ivSelectStatus; RequestLogoffClickAction flips it with index 0
     * and checks it with index 1.
     */
    public boolean agreed;

    public HashMap viewCache;
}
