/*
 * Command whose name is close_page; it finishes the hosting page. The bean is ignored, only a
 * WebViewActivity context is finished, and with any other context the call does nothing after the
 * null checks.
 */
package app.web.jsbridge.command;

import android.content.Context;

import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClosePageCommand implements JsCommand{
    public ClosePageCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, wendu.dsbridge.CompletionHandler<String> cons) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cons, "handler");
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).finish();
        }
    }

    @Override
    public String name() {
        return "close_page";
    }
}
