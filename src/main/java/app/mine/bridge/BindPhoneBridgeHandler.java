/*
 * JavaScript bridge command registered under show_bind_phone_dialog that opens a
 * BindPhoneDialogFragment over the hosting WebViewActivity.
 */
package app.mine.bridge;

import android.content.Context;

import app.mine.dialog.BindPhoneDialogFragment;
import app.web.jsbridge.command.JsCommand;

import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BindPhoneBridgeHandler implements JsCommand {
    @Override
    public void execute(JsBean jsBean, Context context, wendu.dsbridge.CompletionHandler<String> handler) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        // Only a WebViewActivity supplies the fragment manager used here; any other context makes
        // the command do nothing, and the completion handler is not called in either case.
        if (context instanceof WebViewActivity) {
            new BindPhoneDialogFragment().show(((WebViewActivity) context).getSupportFragmentManager(), "");
        }
    }

    @Override
    public String name() {
        return "show_bind_phone_dialog";
    }
}
