/*
 * View model that, once its model is initialised, starts a request for index data and publishes
 * the result into the balance index live data.
 */
package com.prilanor.android.mine.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel;
import com.prilanor.android.mine.ui.bean.BalanceIndexBean;

import app.databinding3.ImageLoader;
import app.mine.account.IndexDataCoroutineKt;

public final class ExchangeVM extends JetPackBaseViewModel {
    public final MutableLiveData<BalanceIndexBean> balanceIndex = new MutableLiveData<>();

    @Override
    public void initModel() {
        super.initModel();
        // The suspend fetch receives the request's continuation, so launchRequest controls where
        // it runs and delivers its result to balanceIndex.
        ImageLoader.launchRequest(this, (scope, continuation) -> IndexDataCoroutineKt.getIndexData((kotlin.coroutines.Continuation) continuation), balanceIndex, null, 4, null);
    }
}
