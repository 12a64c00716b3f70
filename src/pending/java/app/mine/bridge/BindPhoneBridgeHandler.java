package app.mine.bridge;

import android.content.Context;

import app.mine.dialog.BindPhoneDialogFragment;
import app.web.jsbridge.command.JsCommand;

import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

import x.o.b.j;

public final class BindPhoneBridgeHandler implements JsCommand {
    @Override
    public void execute(JsBean jsBean, Context context, c0.a.a<String> handler) {
        j.c(context, "context");
        j.c(handler, "handler");
        if (context instanceof WebViewActivity) {
            new BindPhoneDialogFragment().a(((WebViewActivity) context).getSupportFragmentManager(), "");
        }
    }

    @Override
    public String name() {
        return "show_bind_phone_dialog";
    }
}
