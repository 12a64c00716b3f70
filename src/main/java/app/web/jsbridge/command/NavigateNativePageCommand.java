/*
 * Command named navigate_native_page that opens the native page at the bean's target path. It
 * first flags a WebViewActivity host for reload when the path points at one of two remind pages.
 */
package app.web.jsbridge.command;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

import app.util.Router;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateNativePageCommand implements JsCommand{
    public NavigateNativePageCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, wendu.dsbridge.CompletionHandler<String> cons) {

        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cons, "handler");
        Data data;
        String targetPath;
        // Case-sensitive substring test: a path such as pages/videoRemind/index?id=3 skips this
        // branch and reaches the else below, which sets needsReload.
        if (jsBean == null || (data = jsBean.getData()) == null || (targetPath = data.getTargetPath()) == null
                || !kotlin.text.StringsKt.contains((CharSequence) targetPath, (CharSequence) "videoRemind/index", false)) {
            if (jsBean != null) {
                Data remindData = jsBean.getData();
                if (remindData != null) {
                    String remindPath = remindData.getTargetPath();
                    // Only reached when the first check failed; a path containing
                    // /bigGunRemind/index sets the same flag, and any other path leaves it
                    // untouched.
                    if (remindPath != null
                            && kotlin.text.StringsKt.contains((CharSequence) remindPath, (CharSequence) "/bigGunRemind/index", false)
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
        // A missing bean, data or path falls back to an empty string, and Router.openNativePage is
        // called in every case.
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
