/*
 * Click handler that opens the in-app web view on the suggestion page; the page address is the H5
 * base address with a fixed path appended.
 */
package com.prilanor.android.account.douyin;

import android.os.Bundle;
import android.view.View;

import d.a.a.a.net.ApiConfig;
import app.util.MmkvStore;
import app.util.Router;

public final class SuggestionClickListener implements View.OnClickListener {
    public static final SuggestionClickListener instance = new SuggestionClickListener();

    @Override
    public final void onClick(View it) {
        Bundle bundle = new Bundle();
        StringBuilder builder = new StringBuilder();
        CharSequence baseUrl = ApiConfig.baseH5Url;
        // Fall back to the stored H5 base address when none is set yet
        if (baseUrl == null || baseUrl.length() == 0) {
            // The fallback is written back to ApiConfig, so later clicks reuse it without reading
            // storage again.
            ApiConfig.baseH5Url = MmkvStore.getString("baseH5Url", "https://h5.example/");
        }

        // The path is appended with no separator, so the base address must end with a slash.
        bundle.putString("url", builder.append(ApiConfig.baseH5Url).append("lorlavel/suggestion").toString());
        bundle.putString("isAddSystemParams", "true");
        Router.navigate("/web/webviewActivity", bundle);
    }
}
