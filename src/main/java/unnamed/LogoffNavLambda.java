/*
 * Handles clicks on the account logoff screen. Mode 0 returns to the home route's 我的 tab and
 * finishes the host activity. Mode 1 opens the logoff confirmation route and passes along the
 * host's logoffWarning.
 */
package unnamed;

import android.view.View;

import com.prilanor.android.mine.ui.activity.logoff.LogoffAccountActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.Router;

public final class LogoffNavLambda extends Lambda implements Function1 {
    public final int mode;
    public final Object host;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                View receiver = (View) obj;
                // Navigation to home is requested before the host activity is finished.
                Router.navigateWithExtras("/home/index", androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("home_tab_checked_change", "我的")}));
                ((LogoffAccountActivity) this.host).finish();
                return Unit.INSTANCE;
            case 1:
                View receiver2 = (View) obj;
                // logoffWarning is read when the click happens, so the confirmation screen gets
                // the field's value at that moment, not its value when this handler was built.
                Router.navigateWithExtras("/logoff/ConfirmLogoffAccount", androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("logoff_warning", ((LogoffAccountActivity) this.host).logoffWarning)}));
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException on click.
                throw null;
        }
    }

    public LogoffNavLambda(int i, Object obj) {
        super(1);
        this.mode = i;
        this.host = obj;
    }
}
