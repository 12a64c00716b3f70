/*
 * Command named close_to_login that finishes the hosting WebViewActivity, if the context is one,
 * and then routes to the login page.
 */
package app.web.jsbridge.command;

import android.content.Context;

import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

import app.util.Foreground;
import app.util.Router;

import kotlin.jvm.internal.Intrinsics;

public final class CloseToLoginCommand implements JsCommand{
    public CloseToLoginCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, wendu.dsbridge.CompletionHandler<String> cons) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cons, "handler");
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).finish();
        }
        // Navigation starts from the activity that Foreground reports as on top, not from the
        // passed context. So it runs even when that context was not a WebViewActivity or has just
        // been asked to finish.
        Foreground foreground = Foreground.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(foreground, "Foreground.get()");
        Foreground thisPage = foreground;
        Router.navigate(thisPage.getTopActivity(), "/login/loginActivity");
    }

    @Override
    public String name() {
        return "close_to_login";
    }
}
