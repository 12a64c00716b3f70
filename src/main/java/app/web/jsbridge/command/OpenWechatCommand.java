/*
 * Command named open_wechat that launches the WeChat app when it is installed and otherwise shows
 * the uninstall_alert string as a toast. The installation check, the package lookup and the start
 * all go through the application context. The passed context is only used to read the alert
 * string.
 */
package app.web.jsbridge.command;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.prilanor.android.common.bean.JsBean;

import app.binding.common.CommonApplication;
import app.util.ToastUtil;
import com.lorlavel.android.R;
import app.share.WeChatShare;

import kotlin.jvm.internal.Intrinsics;

public final class OpenWechatCommand implements JsCommand{
    public OpenWechatCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, wendu.dsbridge.CompletionHandler<String> cons) {

        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cons, "handler");
        CommonApplication app = CommonApplication.instance;
        // Throws if CommonApplication.instance has not been set yet; the same check repeats before
        // each later use.
        Intrinsics.checkNotNull(app);

        Context context1 = app.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(context1, "IBaseApp.getInstance().applicationContext");
        boolean installed = WeChatShare.isWeChatInstalled(context1);
        if (installed) {
            PackageManager manager;
            Intent intent;
            Context context2;
            app = CommonApplication.instance;
            Intrinsics.checkNotNull(app);

            context1 = app.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context1, "IBaseApp.getInstance().applicationContext");
            String packageName = "com.tencent.mm";
            manager = context1.getPackageManager();
            // getLaunchIntentForPackage gives the launcher entry for the com.tencent.mm package,
            // found through the package manager.
            intent = manager.getLaunchIntentForPackage(packageName);
            app = CommonApplication.instance;
            Intrinsics.checkNotNull(app);

            context2 = app.getApplicationContext();
            context2.startActivity(intent);
        } else {
            // The bean is never read; both branches depend only on the installation check.
            ToastUtil.instance.showToast(context.getString(R.string.uninstall_alert));
        }
    }

    @Override
    public String name() {
        return "open_wechat";
    }
}
