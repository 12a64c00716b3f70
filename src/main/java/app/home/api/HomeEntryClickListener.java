/*
 * Click handler that routes from the activity currently on top to /home/index, passing a tab label
 * under home_tab_checked_change for the home page to select.
 */
package app.home.api;

import android.view.View;

import app.util.Router;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import app.util.Foreground;

/**
 * Opens the home page and switches it to the copy extraction tab.
 */
public final class HomeEntryClickListener implements View.OnClickListener {
    /**
     * The listener keeps no state, so this single instance can serve every view.
     */
    public static final HomeEntryClickListener INSTANCE = new HomeEntryClickListener();
    
    @Override
    public final void onClick(View v) {
        Router.navigate(
            Foreground.getInstance().getTopActivity(),
            "/home/index",
            BundleKt.bundleOf(new Pair[]{new Pair("home_tab_checked_change", "\u63d0\u53d6\u6587\u6848")})
        );
    }
}
