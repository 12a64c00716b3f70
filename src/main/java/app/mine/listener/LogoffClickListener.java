/*
 * Handles the confirm click in LogoffDialog: it shows an applied toast and launches the logoff
 * request on the outer screen's ConfirmLogoffAccountViewModel.
 */
package app.mine.listener;

import android.view.View;

import app.databinding3.ImageLoader;
import app.mine.account.LogoffCoroutine;
import app.mine.dialog.LogoffDialog;
import app.util.ToastUtil;

import com.prilanor.android.mine.ui.viewmodel.ConfirmLogoffAccountViewModel;

/**
 * 点击事件
 */
public final class LogoffClickListener implements View.OnClickListener {

    public final LogoffDialog dialog;

    public LogoffClickListener(LogoffDialog logoffDialog) {
        this.dialog = logoffDialog;
    }

    @Override
    public final void onClick(View view) {
        // The toast appears before the request starts and regardless of its result. With no view
        // model, only the toast is shown, and request failures are routed to logoffFailure.
        ToastUtil.instance.showToast("注销账号已申请");
        ConfirmLogoffAccountViewModel confirmLogoffAccountViewModel = (ConfirmLogoffAccountViewModel) this.dialog.outer.getViewModel();
        if (confirmLogoffAccountViewModel != null) {
            ImageLoader.launchRequest(confirmLogoffAccountViewModel, new LogoffCoroutine(null), confirmLogoffAccountViewModel.logoffFailure, null, 4, null);
        }
    }
}
