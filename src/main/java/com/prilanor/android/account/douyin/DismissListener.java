/*
 * Shared dismiss callback that closes the foreground screen only when that screen is a
 * DouYinActivity, so a dialog dismissed over any other screen leaves it open.
 */
package com.prilanor.android.account.douyin;

import app.dialog.CommonDialogFragment;
import app.util.Foreground;

public final class DismissListener implements CommonDialogFragment.DismissListener {
    public static final DismissListener instance = new DismissListener();

    @Override
    public final void onDismiss() {
        if (Foreground.getInstance().getTopActivity() instanceof DouYinActivity) {
            Foreground foreground = Foreground.getInstance();
            foreground.getTopActivity().finish();
        }
    }
}
