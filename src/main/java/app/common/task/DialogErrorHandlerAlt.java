/*
 * Turns the outcome of a data request into feedback for the user. Success runs the dismiss
 * callback. Failure first passes the code and message to the optional result callback, then picks
 * by code: 13001 opens a dialog whose confirm button leads to customer service, 13002 one whose
 * confirm button leads to login, and any other code only shows the message as a toast. Both
 * dialogs go on the top activity reported by Foreground and use the shared listeners from
 * DialogClickListenerAlt.
 */
package app.common.task;

import android.app.Activity;
import android.util.Log;

import app.dialog.CommonDialogFragment;
import app.databinding3.ImageLoader;
import d.a.a.a.net.DataCallback;
import app.util.ToastUtil;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogErrorHandlerAlt implements DataCallback<Object> {
    /**
     * Required: onSuccess invokes it without a null check.
     */
    public final Function0 onDismissAlt;
    /**
     * Optional; when it is null, errors go straight to the toast or dialog.
     */
    public final Function2 onResultAlt;

    public DialogErrorHandlerAlt(Function0 onDismissAlt, Function2 onResultAlt) {
        this.onDismissAlt = onDismissAlt;
        this.onResultAlt = onResultAlt;
    }

    @Override
    public void onSuccess(Object data) {
        this.onDismissAlt.invoke();
    }

    @Override
    public void onError(int code, String message) {
        // This runs before any UI, so the callback sees every error code, including 13001 and
        // 13002.
        Function2 onResultAlt = this.onResultAlt;
        if (onResultAlt != null) {
            onResultAlt.invoke(code, message);
        }

        Activity activity;
        CommonDialogFragment dialogFragment;
        // Codes are compared exactly; only these two values get a dialog.
        if (code != 13001) {
            if (code != 13002) {
                ToastUtil.INSTANCE.showToast(message);
            } else {
                // 13002: ask the user to log in
                activity = app.util.Foreground.getInstance().getTopActivity();
                dialogFragment = new CommonDialogFragment();
                // Both dialogs share this setup, with layout type 2, the server message as the
                // body and a close button; only the confirm text and listener differ.
                dialogFragment.layoutType = 2;
                dialogFragment.content = message;
                dialogFragment.okText = "立即登录";
                dialogFragment.okClickListener = DialogClickListenerAlt.LOGIN;
                dialogFragment.cancelText = "关闭";
                dialogFragment.cancelClickListener = null;
                String errorText;
                // The top activity is looked up when the error arrives, so the dialog appears on
                // whichever screen is in front at that moment.
                if (ImageLoader.isNullValue((Object) activity)) {
                    errorText = "activity为空";
                    Log.e("CommonDialogFragment", errorText);
                } else {
                    Log.i("Builder", CommonDialogFragment.class.getSimpleName());
                    // Showing needs getSupportFragmentManager, so only an AppCompatActivity gets the
                    // dialog; a null or other activity just logs an error.
                    if (activity instanceof AppCompatActivity) {
                        dialogFragment.show(((AppCompatActivity) activity).getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                    } else {
                        errorText = "activity格式不正确";
                        Log.e("CommonDialogFragment", errorText);
                    }

                }
            }
        } else {
            // 13001: offer to contact customer service
            activity = app.util.Foreground.getInstance().getTopActivity();
            dialogFragment = new CommonDialogFragment();
            dialogFragment.layoutType = 2;
            dialogFragment.content = message;
            dialogFragment.okText = "联系客服";
            dialogFragment.okClickListener = DialogClickListenerAlt.SERVICE;
            dialogFragment.cancelText = "关闭";
            dialogFragment.cancelClickListener = null;
            String errorText;
            if (ImageLoader.isNullValue((Object) activity)) {
                errorText = "activity为空";
                Log.e("CommonDialogFragment", errorText);
            } else {
                Log.i("Builder", CommonDialogFragment.class.getSimpleName());
                // Same check as above: without an AppCompatActivity the dialog is skipped and only
                // logged.
                if (activity instanceof AppCompatActivity) {
                    dialogFragment.show(((AppCompatActivity) activity).getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                } else {
                    errorText = "activity格式不正确";
                    Log.e("CommonDialogFragment", errorText);
                }

            }
        }
    }
}
