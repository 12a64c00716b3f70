/*
 * A valuation account screen. onStart sets the title, turns the title text white and swaps in a
 * white back arrow. onViewBound subscribes to the login and account-switch events on LiveEventBus,
 * observed with this activity's lifecycle, and each event makes the view model reload its
 * valuation config.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.ui.viewmodel.ValuationVM;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import app.base.mvvm.BaseMvvmActivity;
import app.databinding3.DrawableIds;
import app.home.databinding.ValuationBinding;

@Route(path = "/valuation/index", extras = 10000)
public final class ValuationActivity extends BaseMvvmActivity<ValuationBinding, ValuationVM> {
    @Override
    public int getLayoutId() {
        return com.lorlavel.android.R.layout.act_valuation_account;
    }

    @Override
    public Class<ValuationVM> getViewModelClass() {
        return ValuationVM.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        String string = getString(com.lorlavel.android.R.string.valuation_title);
        setTitleText(string);
        int colorWhite = com.lorlavel.android.R.color.color_white;
        TextView titleView = getTitleView();
        if (titleView != null) {
            // The title view and back arrow are restyled only when the base activity provides
            // them.
            titleView.setTextColor(getResources().getColor(colorWhite));
        }
        int whiteArrowsIcon = DrawableIds.white_arrows_icon;
        ImageView backView = getBackArrow();
        if (backView != null) {
            backView.setImageResource(whiteArrowsIcon);
        }
    }

    @Override
    public void onViewBound() {
        // Observing with this activity as owner ties both subscriptions to its lifecycle, so they
        // need no manual removal.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN(), boolean.class)
                .observe(this, new ValuationReloadObserver<>(0, this));
        LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getSWITCH_DY_ACCOUNT(), boolean.class)
                .observe(this, new ValuationReloadObserver<>(1, this));
    }
}
