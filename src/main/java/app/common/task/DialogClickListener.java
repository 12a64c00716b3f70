/*
 * Click action for dialog buttons, chosen by the type fixed at construction: type 0 routes to the
 * login screen and type 1 opens the customer-service mini page.
 */
package app.common.task;

import android.view.View;

import app.util.Router;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;

    public DialogClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                Router.navigate("/login/loginActivity");
                return;
            case 1:
                Router.openMiniPage("pages/customerService/customerService");
                return;
            default:
                throw null;
        }
    }


    /**
     * Shared instances that ErrorDialogHandler attaches to its dialogs, so no new listener is
     * built for each dialog.
     */
    public static final DialogClickListener LOGIN = new DialogClickListener(0);
    public static final DialogClickListener SERVICE = new DialogClickListener(1);
}
