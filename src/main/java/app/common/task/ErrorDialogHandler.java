/*
 * Reports the result of a data request to the user in the same way as DialogErrorHandlerAlt, but
 * with the DialogClickListener buttons. Success calls the dismiss callback. An error first goes to
 * the optional result callback. Then code 13001 opens a dialog offering customer service, 13002 a
 * dialog offering login, and every other code shows only a toast of the message. Dialogs attach to
 * the activity that Foreground reports as topmost at the moment the error arrives.
 */
package app.common.task;

import android.app.Activity;
import android.util.Log;

import app.dialog.CommonDialogFragment;
import app.databinding3.ImageLoader;
import d.a.a.a.net.DataCallback;
import app.util.ToastUtil;

import androidx.appcompat.app.AppCompatActivity;

import app.util.Foreground;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogHandler implements DataCallback<Object> {
    /**
     * Must be non-null, because onSuccess invokes it without a check.
     */
    public final Function0 onDismiss;
    /**
     * May be null; it is then skipped and only the built-in feedback runs.
     */
    public final Function2 onResult;

    public ErrorDialogHandler(Function0 onDismiss, Function2 onResult) {
        this.onDismiss = onDismiss;
        this.onResult = onResult;
    }

    @Override
    public void onSuccess(Object data) {
        this.onDismiss.invoke();
    }

    @Override
    public void onError(int code, String message) {
        // This runs before the dialog or toast for every code, so callers can react to 13001 and
        // 13002 as well.
        Function2 onResult = this.onResult;
        if (onResult != null) {
            onResult.invoke(code, message);
        }

        Activity activity;
        CommonDialogFragment dialog;
        if (code != 13001) {
            if (code != 13002) {
                ToastUtil.INSTANCE.showToast(message);
            } else {
                // 13002: ask the user to log in
                activity = Foreground.getInstance().getTopActivity();
                dialog = new CommonDialogFragment();
                // The dialog body is the error message itself; only the confirm text and listener
                // differ between the two codes.
                dialog.layoutType = 2;
                dialog.content = message;
                dialog.okText = "立即登录";
                dialog.okClickListener = DialogClickListener.LOGIN;
                dialog.cancelText = "关闭";
                dialog.cancelClickListener = null;
                String errorText;
                // With no activity, nothing is shown and the error is only logged.
                if (ImageLoader.isNullValue(activity)) {
                    errorText = "activity为空";
                    Log.e("CommonDialogFragment", errorText);
                } else {
                    Log.i("Builder", CommonDialogFragment.class.getSimpleName());
                    // Showing needs getSupportFragmentManager, so the dialog appears only when the
                    // activity is an AppCompatActivity; otherwise nothing is shown and an error is logged.
                    if (activity instanceof AppCompatActivity) {
                        dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                    } else {
                        errorText = "activity格式不正确";
                        Log.e("CommonDialogFragment", errorText);
                    }

                }
            }
        } else {
            // 13001: offer to contact customer service
            activity = Foreground.getInstance().getTopActivity();
            dialog = new CommonDialogFragment();
            dialog.layoutType = 2;
            dialog.content = message;
            dialog.okText = "联系客服";
            dialog.okClickListener = DialogClickListener.SERVICE;
            dialog.cancelText = "关闭";
            dialog.cancelClickListener = null;
            String errorText;
            if (ImageLoader.isNullValue(activity)) {
                errorText = "activity为空";
                Log.e("CommonDialogFragment", errorText);
            } else {
                Log.i("Builder", CommonDialogFragment.class.getSimpleName());
                // Same requirement as the 13002 branch: only an AppCompatActivity can host the
                // dialog.
                if (activity instanceof AppCompatActivity) {
                    dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                } else {
                    errorText = "activity格式不正确";
                    Log.e("CommonDialogFragment", errorText);
                }

            }
        }
    }
}
