/*
 * After splash initialization, chooses between going straight to the main screen and first asking
 * for privacy consent, based on a stored agreement flag.
 */
package app.permission;

import com.prilanor.android.ui.splash.SplashActivity;

import app.base.mvvm.BaseMvvmActivity;
import app.base.mvvm.UiActionDispatcher;
import app.util.MmkvStore;

import kotlin.jvm.internal.Intrinsics;

public final class SplashEventHandler extends UiActionDispatcher {

    @Override
    public void handleActivityAction(BaseMvvmActivity<?, ?> baseMvvmActivity, String type) {
        // Every action goes to the base dispatcher first; only "after_init" adds this branching,
        // and its activity must be a SplashActivity.
        super.handleActivityAction(baseMvvmActivity, type);

        if (Intrinsics.areEqual((Object) type, (Object) "after_init")) {

            SplashActivity splashActivity = (SplashActivity) baseMvvmActivity;

            // Defaults to false, so a first launch with no stored flag shows the consent dialog.
            boolean isAgree = MmkvStore.getBoolean("is_agree_pri", false);
            if (isAgree) {
                splashActivity.startMainActivity();
            } else {
                splashActivity.showPermissionDialog();
            }

        }


    }
}
