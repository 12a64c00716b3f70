package app.main;

import android.view.View;

import com.prilanor.android.CustomApplication;
import com.prilanor.android.common.bean.InitBean;
import com.prilanor.android.ui.main.MainActivity;

import app.util.Router;
import x.o.a.l;
import x.o.b.j;
import x.o.b.k;

/**
 * Click handler for the watermark entry that routes to the link from the init data.
 */
public final class WatermarkClickAction extends k implements l {
    public final MainActivity activity;

    public WatermarkClickAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override // x.o.a.l
    public Object invoke(Object o) {
        View view = (View) o;
        MainActivity mainActivity = this.activity;
        CustomApplication instance = CustomApplication.instance;
        j.a(instance);
        InitBean initBean = instance.initBean;
        // Before the init data has loaded, a null URL is passed to the router.
        Router.navigateUrl(mainActivity, initBean != null ? initBean.getWatermarkLink() : null);
        return x.k.a;
    }
}
