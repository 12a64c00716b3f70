/*
 * View model that, when its model is initialised, fetches wallet index data and posts the result
 * to walletIndex. The API service is produced by WalletServiceHolder through a Kotlin lazy
 * delegate, so it is built only on first access.
 */
package com.prilanor.android.mine.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel;
import com.prilanor.android.mine.ui.bean.WalletIndexBean;

import app.databinding3.ImageLoader;
import app.mine.api.MineApi;
import app.mine.account.WalletIndexContinuationKt;

import kotlin.Lazy;

public final class QDWalletVM extends JetPackBaseViewModel {
    // MineApi service, created on first use
    public final Lazy<MineApi> walletApi = kotlin.LazyKt.lazy(WalletServiceHolder.INSTANCE);
    public final MutableLiveData<WalletIndexBean> walletIndex = new MutableLiveData<>();

    @Override
    public void initModel() {
        super.initModel();
        // The fetch receives this view model itself along with the continuation, so it can reach
        // this instance's members while launchRequest routes its result.
        ImageLoader.launchRequest(this, (scope, continuation) -> WalletIndexContinuationKt.fetchWalletIndex(this, (kotlin.coroutines.Continuation) continuation), walletIndex, null, 4, null);
    }
}
