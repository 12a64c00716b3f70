package app.mine.setting;

import android.view.View;

import com.prilanor.android.common.bean.ApkDownloadBean;
import com.prilanor.android.mine.ui.activity.AboutAppActivity;

import app.aop.permission.PermissionAspect;

import java.lang.annotation.Annotation;

import x.o.a.l;
import x.o.b.j;
import x.o.b.k;

/**
 * Tap handler that routes the APK download through PermissionAspect rather than starting it
 * directly.
 */
public final class ApkInstallClickAction extends k implements l {
    public final AboutAppActivity.ApkDownloadObserver holder;
    public final ApkDownloadBean apkBean;

    @Override
    public Object invoke(Object clicked) {
        try {
            View it = (View)clicked;
            AboutAppActivity activity = holder.this$0;
            ApkDownloadBean bean = this.apkBean;
            j.b(bean, "it");
            if (activity == null) {
                throw null;
            }
            // The download runs through the permission aspect, which proceeds with the annotated method.
            a0.a.a.a.a_2 staticPart = AboutAppActivity.downloadJoinPoint;
            a0.a.b.b.c joinPoint = new a0.a.b.b.c(staticPart, activity, activity, new Object[]{bean});
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {activity, bean, joinPoint};
            a0.a.a.c proceedingJoinPoint = new ApkInstallInvoker(state).a(69648);
            Annotation annotation = AboutAppActivity.downloadAnnotation;
            // Looked up by reflection on the first click and cached in a static field. The method
            // "a" taking an ApkDownloadBean must carry the annotation.
            if (annotation == null) {
                annotation = AboutAppActivity.class.getDeclaredMethod("a", ApkDownloadBean.class)
                        .getAnnotation(d.m.a.a.a.a.a.class);
                AboutAppActivity.downloadAnnotation = annotation;
            }
            aspect.proceedWithPermission(proceedingJoinPoint, (d.m.a.a.a.a.a) annotation);
            return x.k.a;
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from the reflective lookup, is rethrown
            // unchanged and not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public ApkInstallClickAction(AboutAppActivity.ApkDownloadObserver holder, ApkDownloadBean apkBean) {
        super(1);
        this.holder = holder;
        this.apkBean = apkBean;
    }

    /**
     * The generic cast lets a checked exception leave a method that declares none. This method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
