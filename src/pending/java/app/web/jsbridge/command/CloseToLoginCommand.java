package app.web.jsbridge.command;

import android.content.Context;

import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

import app.util.Foreground;
import app.util.Router;

import x.o.b.j;

public final class CloseToLoginCommand implements JsCommand{
    public CloseToLoginCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, c0.a.a<String> cons) {
        j.c(context, "context");
        j.c(cons, "handler");
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).finish();
        }
        Foreground foreground = Foreground.getInstance();
        j.b(foreground, "Foreground.get()");
        Foreground thisPage = foreground;
        Router.navigate(thisPage.getTopActivity(), "/login/loginActivity");
    }

    @Override
    public String name() {
        return "close_to_login";
    }
}
