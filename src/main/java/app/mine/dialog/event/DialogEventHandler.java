package app.mine.dialog.event;

import app.base.mvvm.BaseDialogMvvmFragment;
import app.base.mvvm.UiActionDispatcher;
import app.mine.dialog.BindPhoneDialogFragment;

import x.o.b.j;

public final class DialogEventHandler extends UiActionDispatcher {
    @Override
    public void handleFragmentAction(BaseDialogMvvmFragment<?, ?> baseDialogMvvmFragment, String actionType) {
        j.c(baseDialogMvvmFragment, "baseMvvmFragment");
        j.c(actionType, "type");
        super.handleFragmentAction(baseDialogMvvmFragment, actionType);
        if (actionType.hashCode() == -1315161955 && actionType.equals("dismiss_dialog")) {
            j.c(baseDialogMvvmFragment, "baseMvvmFragment");
            if (baseDialogMvvmFragment instanceof BindPhoneDialogFragment) {
                baseDialogMvvmFragment.a(false, false);
            }
        }
    }
}
