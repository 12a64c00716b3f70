/*
 * Opens the suggestion web page by building its URL from the H5 host in ApiConfig, which falls
 * back to a value cached in MmkvStore when the host is null or empty. The view model then starts
 * the web view route with that URL and a flag asking for system parameters to be added.
 */
package app.home.coroutine;

import android.os.Bundle;
import android.view.View;

import d.a.a.a.net.ApiConfig;
import app.util.MmkvStore;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM;

public final class SuggestionClickListener implements View.OnClickListener {

    public final DetectionAccountVM viewModel;

    public SuggestionClickListener(DetectionAccountVM vm) {
        this.viewModel = vm;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        StringBuilder stringBuilder = new StringBuilder();
        CharSequence charSequence = ApiConfig.h5Host;
        boolean isEmpty;
        // Null and zero-length hosts are both treated as empty.
        if (charSequence != null && (charSequence.length() != 0)) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        // Load the cached H5 base address on first use
        if (isEmpty) {
            ApiConfig.h5Host = MmkvStore.getString("baseH5Url", "https://h5.app.example/");
        }
        // Because the loaded value was written back to ApiConfig.h5Host, later clicks reuse it and
        // skip the store lookup.
        stringBuilder.append(ApiConfig.h5Host);
        // No separator is inserted here, so the host value must end with its own trailing slash.
        stringBuilder.append("lorlavel/suggestion");
        bundle.putString("url", stringBuilder.toString());
        // The flag is passed as the string "true", not as a boolean extra.
        bundle.putString("isAddSystemParams", "true");
        viewModel.startActivityWithBundle("/web/webviewActivity", bundle);
    }
}
