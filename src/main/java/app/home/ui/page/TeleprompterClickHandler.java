/*
 * Click handler for starting voice prompting. It rejects blank input with a toast. If the trimmed
 * text is longer than 300 characters, it shows a feedback dialog instead. Otherwise it sends the
 * text to the asynchronous content check, whose success runs TeleprompterAudioAction. The dialog's
 * confirm button uses SuggestionClickListener, which opens the feedback web page.
 */
package app.home.ui.page;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.common.view.ScrollEditText;

import app.base.mvvm.NetCoroutine;
import app.common.task.ErrorDialogHandler;
import app.common.task.TeleprompterCheckCoroutine;
import app.databinding3.ImageLoader;
import app.databinding3.ViewIds;
import app.dialog.CommonDialogFragment;
import app.util.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TeleprompterClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final PrompterFragment owner;

    public TeleprompterClickHandler(PrompterFragment promperFragment) {
        super(1);
        this.owner = promperFragment;
    }

    @Override
    public Unit invoke(View view) {
        AppCompatEditText appCompatEditText = (ScrollEditText) this.owner.getCachedView(ViewIds.etInput);
        Editable text = appCompatEditText.getText();
        // Whitespace-only input counts as empty because it is trimmed before TextUtils.isEmpty
        // runs.
        if (TextUtils.isEmpty(text != null ? StringsKt.trim(text) : null)) {
            ToastUtil.instance.showToast("请输入内容再进行提词");
        } else {
            AppCompatEditText appCompatEditText2 = (ScrollEditText) this.owner.getCachedView(ViewIds.etInput);
            Editable text2 = appCompatEditText2.getText();
            CharSequence trimmedText;
            int length;
            // The length is measured after trimming, so surrounding spaces do not count. Exactly
            // 300 characters pass, and 301 show the dialog.
            if (text2 != null && (trimmedText = StringsKt.trim(text2)) != null) {
                length = trimmedText.length();
            } else {
                length = 0;
            }
            // Voice prompting only supports up to 300 characters
            if (length > 300) {
                CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
                commonDialogFragment.cancelText = "知道了";
                // cancelClickListener is null, so cancel carries no action beyond what the dialog
                // itself does.
                commonDialogFragment.cancelClickListener = null;
                SuggestionClickListener suggestionClickListener = new SuggestionClickListener(this);
                commonDialogFragment.okText = "进行反馈";
                commonDialogFragment.okClickListener = suggestionClickListener;
                FragmentActivity requireActivity = this.owner.requireActivity();
                commonDialogFragment.layoutType = 2;
                commonDialogFragment.content = "语音提词正在内测,目前只开放到300字,欢迎您反馈需求给我们";
                String message;
                // If the activity is null or is not an AppCompatActivity, the dialog is not shown
                // and only an error is logged under the "CommonDialogFragment" tag.
                if (ImageLoader.isNull((Object) requireActivity)) {
                    message = "activity为空";
                    Log.e("CommonDialogFragment", message);
                } else {
                    Log.i("Builder", CommonDialogFragment.class.getSimpleName());
                    if (requireActivity instanceof AppCompatActivity) {
                        // The dialog uses the activity's support fragment manager, with the
                        // dialog's simple class name as its tag.
                        commonDialogFragment.show(((AppCompatActivity) requireActivity).getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                    } else {
                        message = "activity格式不正确";
                        Log.e("CommonDialogFragment", message);
                    }
                }
            } else {
                AppCompatEditText appCompatEditText3 = (ScrollEditText) this.owner.getCachedView(ViewIds.etInput);
                Editable text3 = appCompatEditText3.getText();
                String str;
                String c;
                // Null text gives an empty string for the check.
                if (text3 == null || (str = text3.toString()) == null || (c = StringsKt.trim((CharSequence) str).toString()) == null) {
                    c = "";
                }
                TeleprompterAudioAction teleprompterAudioAction = new TeleprompterAudioAction(this);
                // The audio action is wrapped in an ErrorDialogHandler with a null second
                // argument, the same as in SubmitClickHandler except for the callback.
                NetCoroutine.Companion.asyncUnbinding(new TeleprompterCheckCoroutine(c), false, new ErrorDialogHandler(teleprompterAudioAction, null));
            }
        }
        return Unit.INSTANCE;
    }
}
