/*
 * A single Function1 class serves the settings rows through five static instances, each fixed at
 * construction to an index from 0 to 4. invoke ignores its View argument and branches on that
 * index. Index 0 routes to the logoff request page. Indexes 1 and 4 open the privacy and protocol
 * URLs from UrlConfig in the native web view. Indexes 2 and 3 build pages under the H5 base URL.
 * It returns Unit so it fits the Kotlin click-listener helpers.
 */
package com.prilanor.android.mine.ui.activity;

import app.common.task.UrlConfig;
import d.a.a.a.net.ApiConfig;
import app.util.MmkvStore;
import app.util.Router;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingItemAction extends Lambda implements Function1 {
    /**
     * Index values must stay within 0 to 4 to match the branches in invoke.
     */
    public static final SettingItemAction logoffAction = new SettingItemAction(0);
    public static final SettingItemAction privacyPolicyAction = new SettingItemAction(1);
    public static final SettingItemAction sdkAction = new SettingItemAction(2);
    public static final SettingItemAction licenseAction = new SettingItemAction(3);
    public static final SettingItemAction userAgreementAction = new SettingItemAction(4);

    public final int index;

    // index selects which settings entry this action handles
    @Override
    public final Object invoke(final Object o) {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            throw null;
                        }
                        Router.openNativeWeb(UrlConfig.getUrlList().getProtocolUrl());

                        return Unit.INSTANCE;
                    }
                    // Index 3: the path is appended with no separator, so the trailing slash of
                    // the base URL supplies it, as in the default base.
                    StringBuilder sb = new StringBuilder();
                    CharSequence charSequence = ApiConfig.baseH5Url;
                    // Writing the fallback back into the static field lets later calls reuse it
                    // without reading storage again.
                    if (charSequence == null || charSequence.length() == 0) {
                        ApiConfig.baseH5Url = MmkvStore.getString("baseH5Url", "https://h5.app.example/");
                    }
                    sb.append(ApiConfig.baseH5Url);
                    sb.append("lorlavel/identityinformaiton");
                    Router.openNativeWeb(sb.toString());

                    return Unit.INSTANCE;
                }

                // Index 2: uses the same base-URL fallback as index 3, with the sdk path.
                StringBuilder sb2 = new StringBuilder();
                CharSequence charSequence2 = ApiConfig.baseH5Url;
                if (charSequence2 == null || charSequence2.length() == 0) {
                    ApiConfig.baseH5Url = MmkvStore.getString("baseH5Url", "https://h5.app.example/");
                }
                sb2.append(ApiConfig.baseH5Url);
                sb2.append("lorlavel/sdk");
                Router.openNativeWeb(sb2.toString());

                return Unit.INSTANCE;
            }
            Router.openNativeWeb(UrlConfig.getUrlList().getPrivacyUrl());

            return Unit.INSTANCE;
        }
        // Index 0 navigates to the route registered by RequestLogoffAccountActivity.
        Router.navigate("/logoff/requestLogoffAccount");

        return Unit.INSTANCE;
    }

    public SettingItemAction(int index) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument, the clicked View.
        super(1);
        this.index = index;
    }
}
