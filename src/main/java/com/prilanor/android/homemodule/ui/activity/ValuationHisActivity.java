/*
 * A valuation history screen. It supplies its layout and view model class to the base activity and
 * sets its title from a string resource on each start.
 */
package com.prilanor.android.homemodule.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM;

import app.base.mvvm.BaseMvvmActivity;
import app.home.databinding.ValuationHistoryBinding;

@Route(path = "/valuationHistory/valuationHistory", extras = 10000)
public final class ValuationHisActivity extends BaseMvvmActivity<ValuationHistoryBinding, ValuationHistoryVM> {
    @Override
    public int getLayoutId() {
        return com.lorlavel.android.R.layout.act_valuation_history;
    }

    @Override
    public Class<ValuationHistoryVM> getViewModelClass() {
        return ValuationHistoryVM.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        String string = getString(com.lorlavel.android.R.string.valuation_history_title);
        setTitleText(string);
    }

    /**
     * Nothing is added after binding. This screen reads no intent extras and registers no
     * listeners.
     */
    @Override
    public void onViewBound() {
    }
}
