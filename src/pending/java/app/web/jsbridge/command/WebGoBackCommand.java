package app.web.jsbridge.command;

import android.content.Context;

import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

import x.o.b.j;

public final class WebGoBackCommand implements JsCommand{
    public WebGoBackCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, c0.a.a<String> cons) {

        j.c(context, "context");
        j.c(cons, "handler");
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).onBackPressed();
        }
    }

    @Override
    public String name() {
        return "web_go_back";
    }
}
