package app.home.ui.page;

import android.view.View;

import com.prilanor.android.homemodule.ui.viewmodel.PrompterVM;

import d.a.a.a.net.ApiConfig;
import app.util.MmkvStore;
import kotlin.Pair;

/**
 * Feedback button of the over-length dialog. It opens the suggestion page in the web view.
 */
public final class SuggestionClickListener implements View.OnClickListener {
    public final TeleprompterClickHandler handler;

    public SuggestionClickListener(TeleprompterClickHandler teleprompterClickHandler) {
        this.handler = teleprompterClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrompterVM promperVM = this.handler.owner.viewModel;
        if (promperVM != null) {
            Pair[] pairs = new Pair[2];
            StringBuilder sb = new StringBuilder();
            // Load the H5 base address from storage the first time it is needed
            if (ApiConfig.h5Host == null || ApiConfig.h5Host.length() == 0) {
                MmkvStore mmkvStore = MmkvStore.companion;
                // Reads the value stored under "baseH5Url", or the fixed default, and caches it in
                // ApiConfig.h5Host for later clicks.
                ApiConfig.h5Host = MmkvStore.getString("baseH5Url", "https://h5.app.example/");
            }
            sb.append(ApiConfig.h5Host);
            // The path is appended without a separator, so the base must end with a slash, as the
            // default does.
            sb.append("app/suggestion");
            pairs[0] = new Pair<>("url", sb.toString());
            pairs[1] = new Pair<>("isAddSystemParams", Boolean.TRUE);
            promperVM.startActivityWithBundle("/web/webviewActivity", androidx.core.os.BundleKt.bundleOf(pairs));
        }
    }
}
