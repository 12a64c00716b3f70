/*
 * Around advice for methods annotated with RequiresPermission. The advised call runs at once when
 * every listed permission is already granted. Otherwise the permissions are requested through
 * RxPermissions, and the call runs only from the success callback. The check uses the top activity
 * from Foreground. On denial, the code either toasts a tip taken from the annotation or, for
 * storage permissions, shows a dialog leading to the app's settings screen. One aspect instance is
 * created in the static initializer and handed out by aspectOf and getInstance.
 */
package app.aop.permission;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

import android.app.Activity;
import android.util.Log;

import aop.annotation.RequiresPermission;

import app.aop.BaseAspect;
import app.dialog.CommonDialogFragment;
import app.util.Foreground;
import app.util.MessageRouter;
import app.util.MessageSink;
import app.util.ToastUtil;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;


import java.util.Arrays;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableFromUnsafeSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PermissionAspect extends BaseAspect {
    public PermissionAspect() {
    }

    /**
     * Checks each name from permission.value() in order and stops at the first one not granted;
     * the call proceeds directly only when the loop runs past the end. Example: value {A, B} with
     * A granted and B not breaks at i = 1 with granted still false, so requestPermission takes
     * over. An empty array leaves the loop at once with granted true, so the method just proceeds.
     */
    public final void aroundCheckPermission(ProceedingJoinPoint joinPoint, RequiresPermission permission) {
        // These checks throw to the caller because they sit outside the try; failures after this
        // point, including the Foreground check, are printed and swallowed.
        Intrinsics.checkParameterIsNotNull(joinPoint, "joinPoint");
        Intrinsics.checkParameterIsNotNull(permission, "permission");

        try {
            Foreground foreground = Foreground.get();
            Intrinsics.checkExpressionValueIsNotNull(foreground, "Foreground.get()");
            // Passed as-is both to the RxPermissions check below and to requestPermission, which
            // has its own branch for a null activity.
            Activity activity = foreground.getTopActivity();

            String[] permissions = permission.value();
            String[] copy = Arrays.copyOf(permissions, permissions.length);
            int length = copy.length;
            boolean granted = false;
            int i = 0;
            while (true) {
                if (i >= length) {
                    granted = true;
                    break;
                }
                String permissionName = copy[i];
                if (!new RxPermissions(activity).isGranted(permissionName)) {
                    break;
                }
                i++;
            }

            if (granted) {
                Intrinsics.checkParameterIsNotNull(joinPoint, "joinPoint");
                try {
                    // The advised method's return value is dropped, and any throwable it raises is
                    // printed, not rethrown, so the caller sees the call complete normally.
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
     * Builds a MessageSink whose three callbacks decide the outcome, then requests all names
     * together through ensureEachCombined, so one combined Permission result is emitted to
     * MessageRouter, which was given the sink.
     */
    public final void requestPermission(final ProceedingJoinPoint joinPoint, Activity activity, final RequiresPermission permission) {
        Intrinsics.checkParameterIsNotNull(joinPoint, "joinPoint");
        Intrinsics.checkParameterIsNotNull(permission, "permission");

        MessageSink messageSink = new MessageSink() {
            // Runs the advised method only after the request reports success; as on the direct
            // path, exceptions are printed and the result is discarded.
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

            // A combined result can carry several permission names in one string, which is why a
            // substring test is used rather than equality.
            @Override
            public void onCancel(String permissionName) {
                Intrinsics.checkParameterIsNotNull(permissionName, "permissionName");
                // Unless the name contains one of the two storage permission names, the annotation's
                // never-ask tip is shown as a toast.
                if (!StringsKt.contains((CharSequence) permissionName, (CharSequence) "android.permission.WRITE_EXTERNAL_STORAGE", false)
                        && !StringsKt.contains((CharSequence) permissionName, (CharSequence) "android.permission.READ_EXTERNAL_STORAGE", false)) {
                    ToastUtil.Companion.showToast(permission.permissionDeniedWithNeverAskTip());
                } else {
                    // Storage permission: offer a dialog that leads to the app's system settings.
                    Activity foregroundActivity = Foreground.get().getCurActivity();
                    CommonDialogFragment dialog = new CommonDialogFragment();
                    // The dialog is set up through its public fields before show; the ok button
                    // gets the shared SettingsClickListener and the cancel button no listener.
                    dialog.layoutType = 2;
                    dialog.content = "\u6b64\u64cd\u4f5c\u9700\u8981\u60a8\u6388\u6743\u5b58\u50a8\u6743\u9650";
                    dialog.cancelText = "\u53d6\u6d88";
                    dialog.cancelClickListener = null;
                    SettingsClickListener settingsListener = SettingsClickListener.INSTANCE;
                    dialog.okText = "\u53bb\u8bbe\u7f6e";
                    dialog.okClickListener = settingsListener;
                    String error;
                    // With no foreground activity, or one not an AppCompatActivity, the dialog is not shown;
                    // only an error is logged.
                    if (foregroundActivity == null) {
                        error = "activity\u4e3a\u7a7a";
                    } else {
                        Log.i("Builder", dialog.getClass().getSimpleName());
                        if (foregroundActivity instanceof AppCompatActivity) {
                            dialog.show(((AppCompatActivity) foregroundActivity).getSupportFragmentManager(), dialog.getClass().getSimpleName());
                            return;
                        }
                        error = "activity\u683c\u5f0f\u4e0d\u6b63\u786e";
                    }
                    Log.e("CommonDialogFragment", error);
                }
            }

            // The error callback toasts permissionDeniedTip for every permission, with no settings
            // dialog.
            @Override
            public void onError(String permissionName) {
                Intrinsics.checkParameterIsNotNull(permissionName, "permissionName");
                ToastUtil.Companion.showToast(permission.permissionDeniedTip());
            }
        };
        String[] permissions = permission.value();
        final String[] copy = Arrays.copyOf(permissions, permissions.length);

        // Without an activity there is nothing to build RxPermissions on, so the sink's cancel
        // path runs directly with an empty name.
        if (activity != null) {
            RxPermissions permissionWrapper = new RxPermissions(activity);
            // The single TRIGGER item is what starts the request once ensureEachCombined
            // transforms this stream.
            Observable<Object> trigger = Observable.just(RxPermissions.TRIGGER);
            ObservableTransformer<Object, Permission> composer = permissionWrapper.ensureEachCombined(copy);
            ObjectHelper.requireNonNull(composer, "composer is null");
            ObservableSource<Permission> source = composer.apply(trigger);
            ObjectHelper.requireNonNull(source, "source is null");
            // A source that is not already an Observable is wrapped so it can be subscribed with a
            // LambdaObserver.
            Observable<Permission> observable = source instanceof Observable ? (Observable<Permission>) source : new ObservableFromUnsafeSource<>(source);
            MessageRouter onNext = new MessageRouter(messageSink);
            // No real error consumer is supplied: ON_ERROR_MISSING passes stream errors to
            // RxJavaPlugins' global handler, so they never reach the sink's onError.
            Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
            Action onComplete = Functions.EMPTY_ACTION;
            Consumer<Disposable> onSubscribe = Functions.emptyConsumer();
            ObjectHelper.requireNonNull(onNext, "onNext is null");
            ObjectHelper.requireNonNull(onError, "onError is null");
            ObjectHelper.requireNonNull(onComplete, "onComplete is null");
            ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
            // The observer is not kept, so nothing here can dispose of the request before the
            // stream ends.
            observable.subscribe(new LambdaObserver<Permission>(onNext, onError, onComplete, onSubscribe));
        } else {
            messageSink.onCancel("");
        }
    }

    /**
     * Null when construction failed; initError then holds the cause.
     */
    public static final PermissionAspect INSTANCE;
    public static Throwable initError;

    /**
     * Singleton accessor; through getInstance it throws NoAspectBoundException, carrying
     * initError, when construction failed.
     */
    public static PermissionAspect aspectOf() { return getInstance(); }

    /**
     * Second entry point with exactly the behavior of aroundCheckPermission.
     */
    public final void aroundPermission(ProceedingJoinPoint joinPoint, RequiresPermission permission) {
        aroundCheckPermission(joinPoint, permission);
    }

    public static PermissionAspect getInstance() {
        PermissionAspect instance = PermissionAspect.INSTANCE;
        if (instance == null) {
            throw new NoAspectBoundException("com.prilanor.android.aop.check.SysPermissionAspect", initError);
        }
        return instance;
    }

    static {
        PermissionAspect instance = null;
        try {
            // Construction failure is caught so class loading still completes; getInstance reports
            // it later.
            instance = new PermissionAspect();
        } catch (Throwable throwable) {
            initError = throwable;
        }
        INSTANCE = instance;
    }
}
