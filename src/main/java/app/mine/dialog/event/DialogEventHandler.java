/*
 * Extends the shared UI action dispatch for dialog fragments so that the dismiss_dialog action
 * closes a BindPhoneDialogFragment after the base handling runs.
 */
package app.mine.dialog.event;

import app.base.mvvm.BaseDialogMvvmFragment;
import app.base.mvvm.UiActionDispatcher;
import app.mine.dialog.BindPhoneDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogEventHandler extends UiActionDispatcher {
    @Override
    public void handleFragmentAction(BaseDialogMvvmFragment<?, ?> baseDialogMvvmFragment, String actionType) {
        Intrinsics.checkParameterIsNotNull(baseDialogMvvmFragment, "baseMvvmFragment");
        Intrinsics.checkParameterIsNotNull(actionType, "type");
        super.handleFragmentAction(baseDialogMvvmFragment, actionType);
        // The hash test is a quick filter and equals confirms the match; fragments of other types
        // ignore this action.
        if (actionType.hashCode() == -1315161955 && actionType.equals("dismiss_dialog")) {
            Intrinsics.checkParameterIsNotNull(baseDialogMvvmFragment, "baseMvvmFragment");
            if (baseDialogMvvmFragment instanceof BindPhoneDialogFragment) {
                baseDialogMvvmFragment.dismiss();
            }
        }
    }
}
