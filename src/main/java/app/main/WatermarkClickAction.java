/*
 * A click callback that opens the watermark link from the application's InitBean through
 * Router.navigateUrl, with the MainActivity passed in as the context.
 */
package app.main;

import android.view.View;

import com.prilanor.android.CustomApplication;
import com.prilanor.android.common.bean.InitBean;
import com.prilanor.android.ui.main.MainActivity;

import app.util.Router;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WatermarkClickAction extends Lambda implements Function1 {
    public final MainActivity activity;

    public WatermarkClickAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        View view = (View) o;
        MainActivity mainActivity = this.activity;
        CustomApplication instance = CustomApplication.instance2;
        // Throws if the application instance has not been set, before any link is read.
        Intrinsics.checkNotNull(instance);
        InitBean initBean = instance.initBean;
        // A missing InitBean passes null as the link rather than skipping the call.
        Router.navigateUrl(mainActivity, initBean != null ? initBean.getWatermarkLink() : null);
        return kotlin.Unit.INSTANCE;
    }
}
