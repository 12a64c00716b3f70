/*
 * Command named download_resource that passes the bean's data url, the value 1 and a new
 * DownloadCallback to DownloadUtils.companion.a.
 */
package app.web.jsbridge.command;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import app.core.download.DownloadUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadResourceCommand implements JsCommand {
    public DownloadResourceCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, wendu.dsbridge.CompletionHandler<String> cons) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cons, "handler");
        DownloadUtils.DownloadUtilsCompanion downloadUtils = DownloadUtils.companion;
        Data data;
        String url;
        // A null bean, data or url all collapse to an empty string, so the call below is always
        // made; the context is only null-checked.
        if (jsBean == null || (data = jsBean.getData()) == null || (url = data.getUrl()) == null) {
            url = "";
        }
        downloadUtils.a(url, 1, new DownloadCallback());
    }

    @Override
    public String name() {
        return "download_resource";
    }
}
