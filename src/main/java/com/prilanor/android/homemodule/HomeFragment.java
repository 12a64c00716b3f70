/*
 * Home screen fragment built on a refresh base. It supplies the refresh layout from its binding,
 * sizes the header view to the status bar height and passes the child fragment manager into the
 * binding. It also subscribes to the Douyin login, WeChat login success, Douyin account switch and
 * quit-login bus events, and each of these reloads index data through HomeEventObserver. The
 * needRefresh flag makes it reload again when it resumes after a pause.
 */
package com.prilanor.android.homemodule;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import app.base.mvvm.BaseRefreshMvvmFragment;
import app.util.ScreenHelper;
import app.home.databinding.HomeFragmentBinding2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragment extends BaseRefreshMvvmFragment<HomeFragmentBinding2, HomeViewModel> {

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public SmartRefreshLayout createRefreshLayout() {
        HomeFragmentBinding2 binding = this.binding;
        // Returns null while the binding is not yet set.
        return (binding != null ? binding.refreshLayout : null);
    }


    @Override
    public int getLayoutId() {
        return com.lorlavel.android.R.layout.fragment_home;
    }

    @Override
    public void onViewBound() {
        super.onViewBound();
        View headerView = null;
        HomeFragmentBinding2 localHomeFragmentBinding = this.binding;
        if (localHomeFragmentBinding != null) {
            headerView = localHomeFragmentBinding.headerView;
        }
        ViewGroup.LayoutParams layoutParams = headerView == null ? null : headerView.getLayoutParams();
        if (layoutParams != null) {
            // Makes the header exactly as tall as the status bar; the params are set back on the
            // view below so the new height is applied.
            layoutParams.height = ScreenHelper.getStatusBarHeight();
        }

        if (headerView != null)
            headerView.setLayoutParams(layoutParams);

        ViewDataBinding mLocalHomeFragmentBinding = this.binding;

        // Hands the child fragment manager to the binding variable with id 10, where the layout
        // can use it.
        if (mLocalHomeFragmentBinding != null)
            mLocalHomeFragmentBinding.setVariable(10, getChildFragmentManager());
        Observer observer;

        // Each observer is tied to this fragment's lifecycle and receives the fragment itself as
        // owner, which HomeEventObserver casts back to HomeFragment.
        observer = new HomeEventObserver(0, this);
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN(), Boolean.TYPE).observe(this, observer);
        observer = new HomeEventObserver(1, this);
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN_SUCCESS(), Boolean.TYPE).observe(this, observer);
        observer = new HomeEventObserver(2, this);
        LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getSWITCH_DY_ACCOUNT(), Boolean.TYPE).observe(this, observer);
        observer = new HomeEventObserver(3, this);
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getQUIT_LOGIN(), Boolean.TYPE).observe(this, observer);
    }

    /**
     * Set on every pause and cleared once the resume reload runs. The first resume therefore does
     * no reload here, and each later resume reloads once.
     */
    public boolean needRefresh;

    @Override
    public void onResume() {
        super.onResume();

        if (needRefresh) {
            HomeViewModel mLocalHomeViewModel = this.viewModel;
            if (mLocalHomeViewModel != null)
                mLocalHomeViewModel.loadIndexData(true);
            // Cleared even when the view model was null, so a skipped reload is not retried on the
            // next resume.
            needRefresh = false;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        needRefresh = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
