package app.mine.setting;

import com.prilanor.android.common.bean.ApkDownloadBean;
import com.prilanor.android.mine.ui.activity.AboutAppActivity;

/**
 * Invoked by the permission aspect to start the download on the activity held in state. The call
 * arguments are ignored.
 */
public class ApkInstallInvoker extends a0.a.b.a.a {

    public ApkInstallInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object a(Object[] args) {
        // The caller fixes the state order: activity, download bean, join point.
        Object[] state = this.a_4;
        AboutAppActivity activity = (AboutAppActivity)state[0];
        ApkDownloadBean bean = (ApkDownloadBean)state[1];
        a0.a.a.a joinPoint = (a0.a.a.a)state[2];
        AboutAppActivity.startDownload(activity, bean);
        return null;
    }

}
