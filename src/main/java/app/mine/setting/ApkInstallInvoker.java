/*
 * Closure run when the aspect proceeds. run ignores its args and reads the state array that
 * ApkInstallClickAction filled, then calls AboutAppActivity.startDownLoad with the activity and
 * bean stored there.
 */
package app.mine.setting;

import com.prilanor.android.common.bean.ApkDownloadBean;
import com.prilanor.android.mine.ui.activity.AboutAppActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApkInstallInvoker extends AroundClosure {

    public ApkInstallInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AboutAppActivity activity = (AboutAppActivity)state[0];
        ApkDownloadBean bean = (ApkDownloadBean)state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        AboutAppActivity.startDownLoad(activity, bean);
        return null;
    }

}
