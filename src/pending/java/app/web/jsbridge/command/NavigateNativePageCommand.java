package app.web.jsbridge.command;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

import app.util.Router;

import x.o.b.j;

public final class NavigateNativePageCommand implements JsCommand{
    public NavigateNativePageCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, c0.a.a<String> cons) {

        j.c(context, "context");
        j.c(cons, "handler");
        Data data;
        String targetPath;
        if (jsBean == null || (data = jsBean.getData()) == null || (targetPath = data.getTargetPath()) == null
                || !x.t.g.a((CharSequence) targetPath, (CharSequence) "videoRemind/index", false, 2)) {
            if (jsBean != null) {
                Data remindData = jsBean.getData();
                if (remindData != null) {
                    String remindPath = remindData.getTargetPath();
                    if (remindPath != null
                            && x.t.g.a((CharSequence) remindPath, (CharSequence) "/bigGunRemind/index", false, 2)
                            && context instanceof WebViewActivity) {
                        ((WebViewActivity) context).needsReload = true;
                    }
                }
            }
        } else if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).needsReload = true;
        }
        Data pageData;
        String pagePath;
        if (jsBean == null || (pageData = jsBean.getData()) == null || (pagePath = pageData.getTargetPath()) == null) {
            pagePath = "";
        }
        Router.openNativePage(context, pagePath);
    }

    @Override
    public String name() {
        return "navigate_native_page";
    }
}
