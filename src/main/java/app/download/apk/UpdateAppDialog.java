/*
 * Shows an update prompt whose body is message and whose close icon and cancelling follow
 * cancelable; bindViews reads both, so set them before it runs. Each tap on the action view goes
 * through PermissionAspect: the click handler and a build the same join point and closure and pass
 * them to aroundPermission. Both share one cached RequiresPermission annotation. apkFile is filled
 * from outside, for example by InstallReadyObserver.
 */
package app.download.apk;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dialog.BaseDialog;
import app.aop.permission.PermissionAspect;

import com.lorlavel.android.R;

import java.io.File;
import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import aop.annotation.RequiresPermission;

import app.ext.FileUtil;

public final class UpdateAppDialog extends BaseDialog {

    /**
     * Lazily filled cache of a's RequiresPermission annotation, shared by a and
     * DownloadClickAction; it is static, so one lookup serves every dialog.
     */
    public static Annotation downLoadAnnotation;

    /**
     * Built once in the static block and reused for every join point this class creates.
     */
    public static final JoinPoint.StaticPart downLoadJoinPoint;

    static {
        Factory factory = new Factory("UpdateAppDialog.kt", UpdateAppDialog.class);
        // The parameter types and names are listed in the same order as the argument array passed
        // to Factory.makeJP (action view, then progress bar). Keep the two in step.
        downLoadJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "downLoadOrInstall", "com.prilanor.android.service.UpdateAppDialog", "android.widget.TextView:android.widget.ProgressBar", "actionView:progressBar", "", "void"), 65);
    }

    /**
     * When false, back and outside touches do not dismiss the dialog and the close icon is hidden.
     */
    public boolean cancelable;

    public CharSequence message;

    public String downloadUrl;

    /**
     * Set by InstallReadyObserver when the observed value is a File; null before that.
     */
    public File apkFile;

    public UpdateAppDialog(Context context) {
        super(context);
    }

    @Override
    public void bindViews(View contentView) {
        // Each lookup tolerates a null content view, leaving every view null so the later steps
        // that need it are skipped.
        ImageView ivCancel = contentView == null ? null : (ImageView)contentView.findViewById(R.id.ivClose);
        TextView tvContent = contentView == null ? null : (TextView)contentView.findViewById(R.id.tvContent);
        TextView tvAction = contentView == null ? null : (TextView)contentView.findViewById(R.id.tvAction);
        ProgressBar downLoadBar = contentView == null ? null : (ProgressBar)contentView.findViewById(R.id.downLoadBar);
        if (downLoadBar != null) {
            // The bar always starts hidden, whatever cancelable is.
            downLoadBar.setVisibility(View.GONE);
        }

        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);

        if (!cancelable) {
            if (ivCancel != null) {
                ivCancel.setVisibility(View.GONE);
            }
        } else {
            if (ivCancel != null) {
                ivCancel.setVisibility(View.VISIBLE);
            }
        }

        if (tvContent != null) {
            tvContent.setText(message);
        }

        if (ivCancel != null) {
            // FileUtil.setOnClick takes a Kotlin Function1, so both handlers are Lambda subclasses
            // of arity one that receive the clicked view.
            FileUtil.setOnClick(ivCancel, new DismissClickAction());
        }

        if (tvAction != null) {
            final TextView finalTvAction = tvAction;
            final ProgressBar finalDownLoadBar = downLoadBar;
            FileUtil.setOnClick(tvAction, new DownloadClickAction(finalTvAction, finalDownLoadBar));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_dialog_update_app;
    }

    // Runs the download or install through the permission aspect; the name is looked up by reflection.
    @RequiresPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public final void a(TextView actionView, ProgressBar progressBar) throws NoSuchMethodException {
        JoinPoint.StaticPart staticPart = UpdateAppDialog.downLoadJoinPoint;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{actionView, progressBar});
        PermissionAspect aspect = PermissionAspect.aspectOf();
        Object[] closureArgs = {this, actionView, progressBar, joinPoint};
        // The closure gets this dialog, both views and the join point, and its ProceedingJoinPoint
        // goes to aroundPermission together with the annotation listing the two storage
        // permissions.
        ProceedingJoinPoint proceeding = new ApkInstallAction(closureArgs).linkClosureAndJoinPoint(69648);
        Annotation annotation = UpdateAppDialog.downLoadAnnotation;
        if (annotation == null) {
            // The first call reads the annotation by reflection and caches it; the lookup throws
            // NoSuchMethodException if a is renamed or its parameter types change.
            annotation = UpdateAppDialog.class.getDeclaredMethod("a", TextView.class, ProgressBar.class).getAnnotation(RequiresPermission.class);
            UpdateAppDialog.downLoadAnnotation = annotation;
        }
        aspect.aroundPermission(proceeding, (RequiresPermission) annotation);
    }

    /**
     * Closes the dialog on tap; the clicked view is not used.
     */
    final class DismissClickAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            View view = (View)o;
            UpdateAppDialog.this.dismiss();
            return Unit.INSTANCE;
        }

        DismissClickAction() {
            super(1);
        }
    }

    /**
     * Repeats a's body inline, using the views captured in bindViews, so a change to one must be
     * copied to the other.
     */
    final class DownloadClickAction extends Lambda implements Function1 {
        private final TextView actionView;

        private final ProgressBar progressBar;

        @Override
        public Object invoke(Object o) {
            try {
                View view = (View)o;
                UpdateAppDialog dialog = UpdateAppDialog.this;
                TextView action = actionView;
                ProgressBar bar = progressBar;
                JoinPoint joinPoint = Factory.makeJP(downLoadJoinPoint, dialog, dialog, new Object[]{action, bar});
                PermissionAspect aspect = PermissionAspect.aspectOf();
                Object[] closureArgs = new Object[]{dialog, action, bar, joinPoint};
                ProceedingJoinPoint proceeding = new ApkInstallAction(closureArgs).linkClosureAndJoinPoint(69648);
                Annotation annotation = downLoadAnnotation;
                if (annotation == null) {
                    annotation = UpdateAppDialog.class.getDeclaredMethod("a", TextView.class, ProgressBar.class).getAnnotation(RequiresPermission.class);
                    downLoadAnnotation = annotation;
                }

                aspect.aroundPermission(proceeding, (RequiresPermission)annotation);
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        DownloadClickAction(TextView actionView, ProgressBar progressBar) {
            super(1);
            this.actionView = actionView;
            this.progressBar = progressBar;
        }

        // Rethrows the reflection failure unchanged without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
