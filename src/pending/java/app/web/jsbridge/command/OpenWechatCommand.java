package app.web.jsbridge.command;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.prilanor.android.common.bean.JsBean;

import app.binding.common.CommonApplication;
import app.util.ToastUtil;
import app.binding2.StringRes;
import app.share.WeChatShare;

import x.o.b.j;

public final class OpenWechatCommand implements JsCommand{
    public OpenWechatCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, c0.a.a<String> cons) {

        j.c(context, "context");
        j.c(cons, "handler");
        CommonApplication app = CommonApplication.instance;
        j.a(app);

        Context context1 = app.getApplicationContext();
        j.b(context1, "IBaseApp.getInstance().applicationContext");
        boolean installed = WeChatShare.isWeChatInstalled(context1);
        if (installed) {
            PackageManager manager;
            Intent intent;
            Context context2;
            app = CommonApplication.instance;
            j.a(app);

            context1 = app.getApplicationContext();
            j.b(context1, "IBaseApp.getInstance().applicationContext");
            String packageName = "com.tencent.mm";
            manager = context1.getPackageManager();
            intent = manager.getLaunchIntentForPackage(packageName);
            app = CommonApplication.instance;
            j.a(app);

            context2 = app.getApplicationContext();
            context2.startActivity(intent);
        } else {
            ToastUtil.instance.showToast(context.getString(StringRes.uninstall_alert));
        }
    }

    @Override
    public String name() {
        return "open_wechat";
    }
}
