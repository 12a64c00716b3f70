/*
 * Runs when the confirmation dialog is confirmed. It reads the fragment's input, trims it, records
 * it in the view model's history, and then pushes it to the view model. Each step rereads the
 * input field and checks the view model for null on its own.
 */
package app.home.ui.page;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.prilanor.android.common.view.ScrollEditText;
import com.prilanor.android.homemodule.ui.viewmodel.PrompterVM;

import app.databinding3.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PrompterSubmitAction extends Lambda<Unit> implements Function0<Unit> {
    public final PrompterSettingAction action;

    public PrompterSubmitAction(PrompterSettingAction promperSettingAction) {
        super(0);
        this.action = promperSettingAction;
    }

    @Override
    public Unit invoke() {
        PrompterFragment fragment = this.action.handler.owner;
        PrompterVM promperVM = fragment.viewModel;
        // str stays empty unless the second read finds non-null text, so pushText receives "" for
        // a null editable.
        String str = "";
        if (promperVM != null) {
            AppCompatEditText appCompatEditText = (ScrollEditText) fragment.getCachedView(ViewIds.etInput);
            Editable text = appCompatEditText.getText();
            String obj;
            String trimmed;
            // Null text becomes an empty string, so history gets "" rather than null. For example,
            // "  hi  " is stored as "hi".
            if (text == null || (obj = text.toString()) == null || (trimmed = StringsKt.trim((CharSequence) obj).toString()) == null) {
                trimmed = "";
            }
            promperVM.addHistory(trimmed);
        }
        PrompterFragment fragment2 = this.action.handler.owner;
        PrompterVM promperVM2 = fragment2.viewModel;
        if (promperVM2 != null) {
            AppCompatEditText appCompatEditText2 = (ScrollEditText) fragment2.getCachedView(ViewIds.etInput);
            Editable text2 = appCompatEditText2.getText();
            if (text2 != null) {
                String obj2 = text2.toString();
                if (obj2 != null) {
                    String trimmed2 = StringsKt.trim((CharSequence) obj2).toString();
                    if (trimmed2 != null) {
                        str = trimmed2;
                    }
                }
            }
            // pushText is reached only when the view model is non-null. A null view model skips
            // both steps with no message.
            promperVM2.pushText(str);
        }
        return Unit.INSTANCE;
    }
}
