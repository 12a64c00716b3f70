/*
 * Same click action as DialogClickListener and used by DialogErrorHandlerAlt: type 0 routes to the
 * login screen and type 1 opens the customer-service mini page.
 */
package app.common.task;

import android.view.View;

import app.util.Router;

public final class DialogClickListenerAlt implements View.OnClickListener {
    /**
     * Prebuilt instances that DialogErrorHandlerAlt gives to its confirm buttons; each one's type
     * never changes after construction.
     */
    public static final DialogClickListenerAlt LOGIN = new DialogClickListenerAlt(0);
    public static final DialogClickListenerAlt SERVICE = new DialogClickListenerAlt(1);
    public final int type;

    @Override
    public final void onClick(View view) {
        switch(this.type) {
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

    public DialogClickListenerAlt(int type) {
        this.type = type;
    }
}
