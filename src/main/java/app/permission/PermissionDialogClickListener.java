/*
 * Routes a click on one of the permission dialog's views to the matching PermissionDialogListener
 * callback, chosen by the index given at construction.
 */
package app.permission;

import android.view.View;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Must be a PermissionDialog, or the cast fails on the first click.
     */
    public final Object owner;

    public PermissionDialogClickListener(int i, Object owner) {
        this.index = i;
        this.owner = owner;
    }

    // 0: privacy click, 1: agree, 2: refuse
    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set after the views were built still receives
        // taps, and a null listener makes the tap a no-op; any index other than 0 to 2 reaches
        // throw null, which raises a NullPointerException.
        int i = this.index;
        if (i == 0) {
            PermissionDialog.PermissionDialogListener listener = ((PermissionDialog) this.owner).listener;
            if (listener != null) {
                listener.onPrivacyClick((PermissionDialog) this.owner);
            }
        } else if (i == 1) {
            PermissionDialog.PermissionDialogListener listener2 = ((PermissionDialog) this.owner).listener;
            if (listener2 != null) {
                listener2.onAgree((PermissionDialog) this.owner);
            }
        } else if (i == 2) {
            PermissionDialog.PermissionDialogListener listener3 = ((PermissionDialog) this.owner).listener;
            if (listener3 != null) {
                listener3.onRefuse();
            }
        } else {
            throw null;
        }
    }
}
