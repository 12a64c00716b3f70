/*
 * Starts an APK download from a click by sending the call through PermissionAspect's around advice
 * instead of calling the activity directly. invoke builds an AspectJ join point for the activity
 * and bean, and wraps both, with the join point, in an ApkInstallInvoker closure. It then loads
 * the RequiresPermission annotation from the activity's method "a" and passes the closure and the
 * annotation to aroundPermission. Any throwable raised on the way is rethrown unchanged by
 * sneakyThrow.
 */
package app.mine.setting;

import android.view.View;

import com.prilanor.android.common.bean.ApkDownloadBean;
import com.prilanor.android.mine.ui.activity.AboutAppActivity;

import aop.annotation.RequiresPermission;

import app.aop.permission.PermissionAspect;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ApkInstallClickAction extends Lambda implements Function1 {
    public final AboutAppActivity holder;
    public final ApkDownloadBean apkBean;

    @Override
    public Object invoke(Object clicked) {
        try {
            View it = (View)clicked;
            AboutAppActivity activity = holder;
            ApkDownloadBean bean = this.apkBean;
            Intrinsics.checkExpressionValueIsNotNull(bean, "it");
            // Throwing null raises a NullPointerException, so a missing activity ends the click
            // before any join point is built.
            if (activity == null) {
                throw null;
            }
            // The download runs through the permission aspect, which proceeds with the annotated method.
            JoinPoint.StaticPart staticPart = AboutAppActivity.startDownLoadStaticPart;
            JoinPoint joinPoint = Factory.makeJP(staticPart, activity, activity, bean);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            // The order activity, bean, join point matters: ApkInstallInvoker.run reads them back
            // by index 0, 1 and 2.
            Object[] state = {activity, bean, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ApkInstallInvoker(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = AboutAppActivity.permissionAnnotation;
            // The annotation is looked up by reflection only while the static cache is empty; the
            // first lookup stores it for every later click.
            if (annotation == null) {
                annotation = AboutAppActivity.class.getDeclaredMethod("a", ApkDownloadBean.class)
                        .getAnnotation(RequiresPermission.class);
                AboutAppActivity.permissionAnnotation = annotation;
            }
            aspect.aroundPermission(proceedingJoinPoint, (RequiresPermission) annotation);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The original throwable reaches the caller without being wrapped, so checked
            // exceptions from reflection or the aspect pass through a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    public ApkInstallClickAction(AboutAppActivity holder, ApkDownloadBean apkBean) {
        super(1);
        this.holder = holder;
        this.apkBean = apkBean;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
