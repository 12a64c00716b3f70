package app.web.jsbridge.command;

import android.app.Activity;
import android.content.Context;

import com.prilanor.android.common.bean.JsBean;

import app.util.ToastUtil;
import app.binding2.StringRes;

import x.o.b.j;

public final class OpenDouyinCommand implements JsCommand{
    public OpenDouyinCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, c0.a.a<String> cons) {

        j.c(context, "context");
        j.c(cons, "handler");
        Activity activity = (Activity) context;
        j.c(activity, "activity");
        ToastUtil.instance.showToast(context.getString(StringRes.uninstall_dou_yin_alert));
    }

    @Override
    public String name() {
        return "open_douyin";
    }
}
