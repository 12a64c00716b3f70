/*
 * Handles a click on the splash screen. Mode 0 calls the host's showPermissionDialog, and mode 1
 * calls the static showRetryDialog with the host as its argument. Any other mode throws a
 * NullPointerException on click.
 */
package unnamed;

import android.view.View;

import com.prilanor.android.ui.splash.SplashActivity;

public final class SplashClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((SplashActivity) this.host).showPermissionDialog();
                break;
            case 1:
                SplashActivity.showRetryDialog((SplashActivity) this.host);
                break;
            default:
                throw null;
        }
    }

    public SplashClickListener(int i, Object obj) {
        this.mode = i;
        this.host = obj;
    }
}
