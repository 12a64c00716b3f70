/*
 * Command named web_go_back that calls onBackPressed on the hosting WebViewActivity, which leaves
 * the back behavior to that activity; other contexts and the bean are ignored.
 */
package app.web.jsbridge.command;

import android.content.Context;

import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebGoBackCommand implements JsCommand{
    public WebGoBackCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, wendu.dsbridge.CompletionHandler<String> cons) {

        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cons, "handler");
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).onBackPressed();
        }
    }

    @Override
    public String name() {
        return "web_go_back";
    }
}
