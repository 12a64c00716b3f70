/*
 * Stateless singleton click action that opens the logoff notice page in the in-app web view. It
 * builds the URL from the H5 base, refilling ApiConfig.baseH5Url from MMKV when that is null or
 * empty. It then passes url and isAddSystemParams=true as a query string to the
 * /web/webviewActivity route.
 */
package com.prilanor.android.mine.ui.activity.logoff;

import d.a.a.a.net.ApiConfig;
import app.util.MmkvStore;
import app.util.Router;

import ext.binding.TextBindingAdapters;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoffRulesClickAction extends Lambda implements Function1 {
    public static final LogoffRulesClickAction rulesAction = new LogoffRulesClickAction();

    @Override
    public Object invoke(Object o) {
        // Exactly two pairs, url first and then the system-params flag.
        Pair[] pairs = new Pair[2];
        StringBuilder builder = new StringBuilder();
        CharSequence baseUrl = ApiConfig.baseH5Url;
        if (baseUrl == null || baseUrl.length() == 0) {
            ApiConfig.baseH5Url = MmkvStore.getString("baseH5Url", "https://h5.app.example/");
        }

        builder.append(ApiConfig.baseH5Url);
        builder.append("lorlavel/logout-notice");
        String url = builder.toString();
        pairs[0] = new Pair<>("url", url);
        pairs[1] = new Pair<>("isAddSystemParams", "true");
        Router.navigateWithExtras("/web/webviewActivity", TextBindingAdapters.toQueryString(pairs));
        return Unit.INSTANCE;
    }

    public LogoffRulesClickAction() {
        // Arity 1: invoke takes the clicked View, which it ignores.
        super(1);
    }
}
