package app.web.jsbridge.command;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import app.util.Router;

import x.o.b.j;

public final class OpenMiniAppCommand implements JsCommand{
    public OpenMiniAppCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, c0.a.a<String> cons) {

        j.c(context, "context");
        j.c(cons, "handler");
        if (jsBean != null) {
            Data data = jsBean.getData();
            if (data != null) {
                String path = data.getPath();
                if (path != null) {
                    Router.openMiniPage(path);
                }
            }
        }
    }

    @Override
    public String name() {
        return "open_miniapp";
    }
}
