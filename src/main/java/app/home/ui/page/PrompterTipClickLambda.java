/*
 * Each constant is a stateless click action for one link, usable wherever a (View) -> Unit is
 * expected; the clicked view is ignored.
 */
package app.home.ui.page;

import android.view.View;

import app.util.Router;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The links of the prompter's history block: a guest's "log in", a user's "to the copywriting library" (the 文案库 tab).
 */
public enum PrompterTipClickLambda implements Function1<View, Unit> {
    GO_LOGIN, GO_ARTICLE_LIBRARY;

    @Override
    public Unit invoke(View view) {
        if (this == GO_LOGIN) {
            Router.navigate("/login/loginActivity");
        } else {
            // Any constant other than GO_LOGIN lands here; the bundle tells the home page which
            // tab to switch to.
            Router.navigate("/home/index", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("home_tab_checked_change", "文案库")));
        }
        return Unit.INSTANCE;
    }
}
