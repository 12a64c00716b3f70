package app.web.jsbridge.command;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import app.core.download.DownloadUtils;

import x.o.b.j;

public final class DownloadResourceCommand implements JsCommand {
    public DownloadResourceCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, c0.a.a<String> cons) {
        j.c(context, "context");
        j.c(cons, "handler");
        DownloadUtils.Companion downloadUtils = DownloadUtils.companion;
        Data data;
        String url;
        if (jsBean == null || (data = jsBean.getData()) == null || (url = data.getUrl()) == null) {
            url = "";
        }
        downloadUtils.download(url, 1, new DownloadCallback());
    }

    @Override
    public String name() {
        return "download_resource";
    }
}
