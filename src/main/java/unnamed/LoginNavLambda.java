/*
 * Provides two shared click handlers that both open the login route. The two modes run identical
 * code and ignore the clicked view.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.Router;

public final class LoginNavLambda extends Lambda implements Function1 {
    /**
     * The two constants behave the same but are distinct objects, so an identity comparison tells
     * them apart.
     */
    public static final LoginNavLambda NAVIGATE_LOGIN = new LoginNavLambda(0);
    public static final LoginNavLambda NAVIGATE_LOGIN_ALT = new LoginNavLambda(1);
    public final int mode;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                View it = (View) obj;
                Router.navigate("/login/loginActivity");
                return Unit.INSTANCE;
            case 1:
                View receiver = (View) obj;
                Router.navigate("/login/loginActivity");
                return Unit.INSTANCE;
            default:
                // Only a new instance built with a mode other than 0 or 1 gets here, and it throws
                // a NullPointerException.
                throw null;
        }
    }

    public LoginNavLambda(int i) {
        super(1);
        this.mode = i;
    }
}
