/*
 * After the content check succeeds, this records the trimmed input in history, pushes it to the
 * view model, and opens the teleprompter audio screen with the text in a bundle. Each of the three
 * steps rereads the input field and null-checks the view model on its own, so a null view model
 * skips all of them.
 */
package app.home.ui.page;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.prilanor.android.common.view.ScrollEditText;
import com.prilanor.android.homemodule.ui.viewmodel.PrompterVM;

import app.databinding3.ViewIds;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Runs once the content check started by {@link TeleprompterClickHandler} succeeds.
 */
public final class TeleprompterAudioAction extends Lambda<Unit> implements Function0<Unit> {
    public final TeleprompterClickHandler handler;

    public TeleprompterAudioAction(TeleprompterClickHandler teleprompterClickHandler) {
        super(0);
        this.handler = teleprompterClickHandler;
    }

    @Override
    public Unit invoke() {
        String str;
        String str2;
        PrompterVM promperVM = this.handler.owner.viewModel;
        if (promperVM != null) {
            AppCompatEditText appCompatEditText = (ScrollEditText) this.handler.owner.getCachedView(ViewIds.etInput);
            Editable text = appCompatEditText.getText();
            // A null editable gives an empty string here, so history receives "" rather than null.
            if (text == null || (str2 = text.toString()) == null || (str = StringsKt.trim((CharSequence) str2).toString()) == null) {
                str = "";
            }
            promperVM.addHistory(str);
        }
        PrompterVM promperVM2 = this.handler.owner.viewModel;
        if (promperVM2 != null) {
            AppCompatEditText appCompatEditText2 = (ScrollEditText) this.handler.owner.getCachedView(ViewIds.etInput);
            Editable text2 = appCompatEditText2.getText();
            // This is the same trimmed value as above; for example, "  draft " is pushed as
            // "draft".
            promperVM2.pushText(text2 != null ? StringsKt.trim(text2).toString() : "");
        }
        PrompterVM promperVM3 = this.handler.owner.viewModel;
        if (promperVM3 != null) {
            Pair[] pairs = new Pair[1];
            AppCompatEditText appCompatEditText3 = (ScrollEditText) this.handler.owner.getCachedView(ViewIds.etInput);
            Editable text3 = appCompatEditText3.getText();
            // Unlike the other steps, String.valueOf turns a null editable into the text "null",
            // which is then sent under "teleprompter_content".
            String content = String.valueOf(text3 != null ? StringsKt.trim(text3) : null);
            pairs[0] = new Pair<>("teleprompter_content", content);
            // The route "/teleprompterAudio/index" is opened through the view model with a
            // one-entry bundle.
            promperVM3.startActivityWithBundle("/teleprompterAudio/index", androidx.core.os.BundleKt.bundleOf(pairs));
        }
        return Unit.INSTANCE;
    }
}
