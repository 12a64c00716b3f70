/*
 * Opens a confirmation dialog that shows the trimmed input text. On confirm, the dialog runs a
 * PrompterSubmitAction built from this action. The fragment is reached through the submit
 * handler's owner.
 */
package app.home.ui.page;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.prilanor.android.common.view.ScrollEditText;

import app.databinding3.ViewIds;
import permission.dialog.MessageDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PrompterSettingAction extends Lambda<Unit> implements Function0<Unit> {
    public final SubmitInputHandler handler;

    public PrompterSettingAction(SubmitInputHandler submitInputHandler) {
        super(0);
        this.handler = submitInputHandler;
    }

    @Override
    public Unit invoke() {
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        AppCompatEditText appCompatEditText = (ScrollEditText) this.handler.owner.getCachedView(ViewIds.etInput);
        Editable text = appCompatEditText.getText();
        CharSequence message;
        // Leading and trailing whitespace is trimmed. If the text is null, the dialog's message is
        // left at its default.
        if (text != null) {
            message = StringsKt.trim(text);
        } else {
            message = null;
        }
        if (message != null) {
            messageDialogFragment.message = message;
        }
        PrompterSubmitAction promperSubmitAction = new PrompterSubmitAction(this);
        messageDialogFragment.onConfirm = promperSubmitAction;

        // The dialog is shown on the fragment's child fragment manager under the tag
        // "prompter_setting".
        messageDialogFragment.show(this.handler.owner.getChildFragmentManager(), "prompter_setting");
        return Unit.INSTANCE;
    }
}
