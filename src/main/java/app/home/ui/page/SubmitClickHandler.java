/*
 * Click handler for the submit button. It rejects blank input with a toast. Otherwise it sends the
 * trimmed text to an asynchronous content check and, through the error-dialog handler, runs a
 * ClearInputCallback when the check succeeds.
 */
package app.home.ui.page;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.prilanor.android.common.view.ScrollEditText;

import app.base.mvvm.NetCoroutine;
import app.common.task.ErrorDialogHandler;
import app.common.task.TeleprompterCheckCoroutine;
import app.databinding3.ViewIds;
import app.util.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SubmitClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final PrompterFragment owner;

    public SubmitClickHandler(PrompterFragment promperFragment) {
        super(1);
        this.owner = promperFragment;
    }

    @Override
    public Unit invoke(View view) {
        AppCompatEditText appCompatEditText = (ScrollEditText) this.owner.getCachedView(ViewIds.etInput);
        Editable text = appCompatEditText.getText();
        // Whitespace-only text counts as empty because it is trimmed before the check; for
        // example, "   " triggers the toast.
        if (TextUtils.isEmpty(text != null ? StringsKt.trim(text) : null)) {
            ToastUtil.instance.showToast("请输入内容再进行提词");
        } else {
            AppCompatEditText appCompatEditText2 = (ScrollEditText) this.owner.getCachedView(ViewIds.etInput);
            Editable text2 = appCompatEditText2.getText();
            String str;
            String content;
            // The field is read again for the content, and a null editable yields an empty string.
            if (text2 == null || (str = text2.toString()) == null || (content = StringsKt.trim((CharSequence) str).toString()) == null) {
                content = "";
            }
            ClearInputCallback clearInputCallback = new ClearInputCallback(this);
            // The ClearInputCallback is wrapped in an ErrorDialogHandler with a null second
            // argument and passed to NetCoroutine together with false.
            NetCoroutine.Companion.asyncUnbinding(new TeleprompterCheckCoroutine(content), false, new ErrorDialogHandler(clearInputCallback, null));
        }
        return Unit.INSTANCE;
    }
}
