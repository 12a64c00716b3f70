/*
 * Zero-argument Kotlin function object, shared through a single instance, that builds a MineApi
 * service from the API client factory each time it is invoked.
 */
package com.prilanor.android.mine.ui.viewmodel;

import app.mine.api.MineApi;
import app.net.interceptor.ApiClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WalletServiceHolder extends Lambda implements Function0 {
    public static final WalletServiceHolder INSTANCE = new WalletServiceHolder();

    public WalletServiceHolder() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }

    @Override
    public Object invoke() {
        ApiClient.ApiFactory companion = ApiClient.companion;
        return (MineApi) ApiClient.ApiFactory.getInstance().create(MineApi.class);
    }
}
