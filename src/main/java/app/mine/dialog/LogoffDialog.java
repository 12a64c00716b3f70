/*
 * A CommonDialogFragment whose OK listener is created at construction and given this dialog, which
 * keeps the showing activity in the public outer field.
 */
package app.mine.dialog;

import app.dialog.CommonDialogFragment;
import app.mine.listener.LogoffClickListener;

import com.prilanor.android.mine.ui.activity.logoff.ConfirmLogoffAccountActivity;

/**
 * The confirmation of the last log-off step: its OK button asks the server to delete the account
 * (LogoffClickListener), through the view model of the screen that shows it.
 */
public final class LogoffDialog extends CommonDialogFragment {
    public final ConfirmLogoffAccountActivity outer;

    public LogoffDialog(ConfirmLogoffAccountActivity outer) {
        this.outer = outer;
        this.okClickListener = new LogoffClickListener(this);
    }
}
