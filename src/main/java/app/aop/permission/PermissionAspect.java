package app.aop.permission;

import a0.a.a.c;

import android.app.Activity;
import android.util.Log;

import aop.annotation.RequiresPermission;

import app.aop.BaseAspect;
import app.dialog.CommonDialogFragment;
import app.util.Foreground;
import app.util.MessageRouter;
import app.util.MessageSink;
import app.util.ToastUtil;
import app.ext.Checks;

import d.o.a.h;

import helper.UiHelper;

import java.util.Arrays;

import t.b.k.i;

import v.a.b;
import v.a.d_2;
import v.a.k.e.a.k;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PermissionAspect extends BaseAspect {
    public PermissionAspect() {
    }

    /**
     * Runs the advised method only when every permission in the annotation passes the per-name
     * check on the top activity; otherwise it requests them. Every error is printed and swallowed,
     * so the advised call never throws to its caller.
     */
    public final void aroundCheckPermission(c joinPoint, RequiresPermission permission) {
        Intrinsics.checkParameterIsNotNull(joinPoint, "joinPoint");
        Intrinsics.checkParameterIsNotNull(permission, "permission");

        try {
            Foreground foreground = Foreground.get();
            Intrinsics.checkExpressionValueIsNotNull(foreground, "Foreground.get()");
            Activity activity = foreground.getTopActivity();

            String[] permissions = permission.value();
            // The loop works on its own copy of the annotation's array.
            String[] copy = Arrays.copyOf(permissions, permissions.length);
            int length = copy.length;
            boolean granted = false;
            int i = 0;
            while (true) {
                // Reaching the end means no check failed, so an empty permission list proceeds at
                // once.
                if (i >= length) {
                    granted = true;
                    break;
                }
                String permissionName = copy[i];
                // The first failing name stops the loop and leads to requestPermission.
                if (!new h(activity).a(permissionName)) {
                    break;
                }
                i++;
            }

            if (granted) {
                Intrinsics.checkParameterIsNotNull(joinPoint, "joinPoint");
                try {
                    // Failures inside the advised method are printed, not rethrown.
                    joinPoint.proceed();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return;
            }
            requestPermission(joinPoint, activity, permission);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * Requests the annotation's permissions and routes the outcome to messageSink. onSuccess
     * proceeds with the advised method, onCancel shows a tip or a settings dialog, and onError
     * shows permissionDeniedTip.
     */
    public final void requestPermission(final c joinPoint, Activity activity, final RequiresPermission permission) {
        Intrinsics.checkParameterIsNotNull(joinPoint, "joinPoint");
        Intrinsics.checkParameterIsNotNull(permission, "permission");

        MessageSink messageSink = new MessageSink() {
            @Override
            public void onSuccess(String permissionName) {
                Intrinsics.checkParameterIsNotNull(permissionName, "permissionName");
                Intrinsics.checkParameterIsNotNull(joinPoint, "joinPoint");
                try {
                    joinPoint.proceed();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            @Override
            public void onCancel(String permissionName) {
                Intrinsics.checkParameterIsNotNull(permissionName, "permissionName");
                // Unless StringsKt.a matches one of the two storage permission names, the annotation's
                // never-ask tip is shown as a toast.
                if (!StringsKt.a((CharSequence) permissionName, (CharSequence) "android.permission.WRITE_EXTERNAL_STORAGE", false, 2)
                        && !StringsKt.a((CharSequence) permissionName, (CharSequence) "android.permission.READ_EXTERNAL_STORAGE", false, 2)) {
                    ToastUtil.INSTANCE.showToast(permission.permissionDeniedWithNeverAskTip());
                } else {
                    // Storage permission: offer a dialog that leads to the app's system settings.
                    Activity foregroundActivity = UiHelper.getForegroundActivity("Foreground.get()");
                    CommonDialogFragment dialog = new CommonDialogFragment();
                    dialog.dialogType = 2;
                    dialog.content = "\u6b64\u64cd\u4f5c\u9700\u8981\u60a8\u6388\u6743\u5b58\u50a8\u6743\u9650";
                    dialog.cancelText = "\u53d6\u6d88";
                    dialog.cancelListener = null;
                    SettingsClickListener settingsListener = SettingsClickListener.INSTANCE;
                    dialog.confirmText = "\u53bb\u8bbe\u7f6e";
                    dialog.confirmListener = settingsListener;
                    String error;
                    // With no foreground activity, or one not of type i, the dialog is not shown;
                    // only an error is logged.
                    if (Checks.isEmpty((Object) foregroundActivity)) {
                        error = "activity\u4e3a\u7a7a";
                    } else {
                        Log.i("Builder", dialog.getClass().getSimpleName());
                        if (foregroundActivity instanceof i) {
                            // Showing needs the support fragment manager, hence the type check
                            // above.
                            UiHelper.showDialog(dialog, ((i) foregroundActivity).getSupportFragmentManager());
                            return;
                        }
                        error = "activity\u683c\u5f0f\u4e0d\u6b63\u786e";
                    }
                    Log.e("CommonDialogFragment", error);
                }
            }

            @Override
            public void onError(String permissionName) {
                Intrinsics.checkParameterIsNotNull(permissionName, "permissionName");
                ToastUtil.INSTANCE.showToast(permission.permissionDeniedTip());
            }
        };
        String[] permissions = permission.value();
        final String[] copy = Arrays.copyOf(permissions, permissions.length);

        // Without an activity nothing is requested. The sink's cancel path runs with an empty name
        // instead.
        if (activity != null) {
            h permissionWrapper = new h(activity);
            b trigger = v.a.b.a(h.b);
            d_2 composer = new d.o.a.f(permissionWrapper, copy);
            v.a.k.b.b.a(composer, "composer is null");
            // Each stage is null-checked before the subscription below.
            v.a.c source = composer.a(trigger);
            v.a.k.b.b.a(source, "source is null");
            b observable = source instanceof b ? (b) source : new k<>(source);
            // MessageRouter passes the request's results on to messageSink.
            MessageRouter onNext = new MessageRouter(messageSink);
            v.a.j.c onError = v.a.k.b.a.d_4;
            v.a.j.a onComplete = v.a.k.b.a.b_3;
            v.a.j.c onSubscribe = v.a.k.b.a.c;
            v.a.k.b.b.a(onNext, "onNext is null");
            v.a.k.b.b.a(onError, "onError is null");
            v.a.k.b.b.a(onComplete, "onComplete is null");
            v.a.k.b.b.a(onSubscribe, "onSubscribe is null");
            // Subscribing starts the request; nothing is requested before this call.
            observable.a(new v.a.k.d.d_2(onNext, onError, onComplete, onSubscribe));
        } else {
            messageSink.onCancel("");
        }
    }

    /**
     * Null when construction failed in the static block; getInstance then throws.
     */
    public static final PermissionAspect INSTANCE;
    public static Throwable initError;

    public static PermissionAspect getInstance() {
        PermissionAspect instance = PermissionAspect.INSTANCE;
        if (instance == null) {
            // initError is passed along so the construction failure is not lost.
            throw new a0.a.a.b("com.prilanor.android.aop.check.SysPermissionAspect", initError);
        }
        return instance;
    }

    static {
        // Construction errors are kept in initError instead of failing class initialisation.
        PermissionAspect instance = null;
        try {
            instance = new PermissionAspect();
        } catch (Throwable throwable) {
            initError = throwable;
        }
        INSTANCE = instance;
    }
}
