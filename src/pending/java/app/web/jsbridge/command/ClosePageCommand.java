package app.web.jsbridge.command;

import android.content.Context;

import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

import x.o.b.j;

public final class ClosePageCommand implements JsCommand{
    public ClosePageCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, c0.a.a<String> cons) {
        j.c(context, "context");
        j.c(cons, "handler");
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).finish();
        }
    }

    @Override
    public String name() {
        return "close_page";
    }
}
