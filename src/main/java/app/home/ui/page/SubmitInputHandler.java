/*
 * Reads the prompter text from the fragment's cached etInput view and checks, in order, that it is
 * not blank and that the app may draw overlays. Only then does it start the content check, whose
 * success leads to PrompterSettingAction. Each failed check ends the click, so no request is sent
 * for blank input or without the permission.
 */
package app.home.ui.page;

import android.provider.Settings;
import android.text.Editable;
import android.view.View;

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
import permission.dialog.FloatPermissionDialog;

/**
 * Click on the floating prompter: blank input stops with a toast, without the overlay permission its dialog opens;
 * else the content is checked and the setting dialog follows.
 */
public final class SubmitInputHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final PrompterFragment owner;

    public SubmitInputHandler(PrompterFragment prompterFragment) {
        super(1);
        this.owner = prompterFragment;
    }

    @Override
    public Unit invoke(View view) {
        Editable text = ((ScrollEditText) this.owner.getCachedView(ViewIds.etInput)).getText();
        // A null Editable counts as empty, and trimming makes input of only spaces, such as "  ",
        // count as blank too.
        String content = text == null ? "" : StringsKt.trim((CharSequence) text.toString()).toString();
        if (content.isEmpty()) {
            ToastUtil.instance.showToast("请输入内容再进行提词");
        } else if (!Settings.canDrawOverlays(this.owner.requireContext())) {
            new FloatPermissionDialog(this.owner.requireContext()).show();
        } else {
            NetCoroutine.Companion.asyncUnbinding(new TeleprompterCheckCoroutine(content), false, new ErrorDialogHandler(new PrompterSettingAction(this), null));
        }
        return Unit.INSTANCE;
    }
}
