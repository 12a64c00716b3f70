/*
 * Click handler that shows the permission dialog again on the splash activity it was built with.
 */
package app.permission;

import android.view.View;

import com.prilanor.android.ui.splash.SplashActivity;

public final class SplashPrivacyClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashPrivacyClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View it) {
        activity.showPermissionDialog();
    }
}
