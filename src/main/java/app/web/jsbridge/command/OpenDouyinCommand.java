/*
 * Command named open_douyin that only shows the uninstall_dou_yin_alert string as a toast; the
 * bean is ignored and nothing is launched.
 */
package app.web.jsbridge.command;

import android.app.Activity;
import android.content.Context;

import com.prilanor.android.common.bean.JsBean;

import app.util.ToastUtil;
import com.lorlavel.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDouyinCommand implements JsCommand{
    public OpenDouyinCommand() {
    }

    @Override
    public void execute(JsBean jsBean, Context context, wendu.dsbridge.CompletionHandler<String> cons) {

        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cons, "handler");
        // The cast requires an Activity context; any other context throws ClassCastException
        // before the toast is shown.
        Activity activity = (Activity) context;
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        ToastUtil.instance.showToast(context.getString(R.string.uninstall_dou_yin_alert));
    }

    @Override
    public String name() {
        return "open_douyin";
    }
}
