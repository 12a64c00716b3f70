/*
 * Command named open_miniapp that passes the bean's data path to Router.openMiniPage; the context
 * is null-checked but otherwise not used.
 */
package app.web.jsbridge.command;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import app.util.Router;

import kotlin.jvm.internal.Intrinsics;

public final class OpenMiniAppCommand implements JsCommand{
    public OpenMiniAppCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, wendu.dsbridge.CompletionHandler<String> cons) {

        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cons, "handler");
        // Each link is checked in turn, so a null bean, data or path skips the call silently
        // rather than passing an empty path.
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
