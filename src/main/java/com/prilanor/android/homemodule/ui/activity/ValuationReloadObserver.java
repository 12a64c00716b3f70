/*
 * Both action ids 0 and 1 run the same reload, calling loadValuationConfig on the owner's view
 * model. Nothing happens when that view model is null.
 */
package com.prilanor.android.homemodule.ui.activity;

import androidx.lifecycle.Observer;

import com.prilanor.android.homemodule.ui.viewmodel.ValuationVM;

/**
 * Reloads the valuation data of a {@link ValuationActivity} when a login or account switch event arrives.
 */
public final class ValuationReloadObserver<T> implements Observer {
    public final int actionId;
    /**
     * Cast to ValuationActivity on each event, so it must be one.
     */
    public final Object owner;

    @Override
    public final void onChanged(Object o) {
        int id = actionId;
        if (id != 0) {
            if (id != 1) {
                // Ids other than 0 and 1 throw NullPointerException.
                throw null;
            }
            ValuationVM viewModel = ((ValuationActivity) owner).viewModel;
            if (viewModel != null) {
                viewModel.loadValuationConfig();
            }
            return;
        }
        ValuationVM viewModel = ((ValuationActivity) owner).viewModel;
        if (viewModel != null) {
            viewModel.loadValuationConfig();
        }
    }

    public ValuationReloadObserver(int actionId, Object owner) {
        this.actionId = actionId;
        this.owner = owner;
    }
}
