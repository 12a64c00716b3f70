/*
 * Provides two stateless click handlers, kept as shared instances. GO_LOGIN opens the login route,
 * and GO_ARTICLE_LIBRARY opens the home route with the tab extra set to 文案库.
 */
package unnamed;

import android.view.View;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.Router;

public final class HomeNavLambda extends Lambda implements Function1 {
    /**
     * One instance per mode can be shared by all callers, because invoke reads nothing but mode.
     */
    public static final HomeNavLambda GO_LOGIN = new HomeNavLambda(0);
    public static final HomeNavLambda GO_ARTICLE_LIBRARY = new HomeNavLambda(1);

    public final int mode;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                View receiver = (View) obj;
                Router.navigate("/login/loginActivity");
                return Unit.INSTANCE;
            case 1:
                View it = (View) obj;
                Router.navigateWithExtras("/home/index", androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("home_tab_checked_change", "文案库")}));
                return Unit.INSTANCE;
            default:
                // The shared instances never reach this line. A new instance built with another
                // mode throws a NullPointerException here.
                throw null;
        }
    }

    public HomeNavLambda(int i) {
        super(1);
        this.mode = i;
    }
}
