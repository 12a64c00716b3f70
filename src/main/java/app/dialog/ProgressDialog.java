/*
 * Plain dialog that shows a message over a fixed progress layout; the constructor sets the style
 * and layout, turns off cancelling on an outside tap, then calls setMessage.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;


public class ProgressDialog extends Dialog {
    public TextView messageView;

    public ProgressDialog(final Context context, final String message) {
        super(context, com.lorlavel.android.R.style.MyDialogActivityStyle);
        setContentView(com.lorlavel.android.R.layout.fastkotlindev_dialog_progress);
        setCanceledOnTouchOutside(false);
        setMessage(message);
    }

    public void setMessage(final String message) {
        // The message view is looked up once and cached; if the layout lacks it, the text is
        // silently ignored.
        if (messageView == null) {
            messageView = (TextView) findViewById(app.binding.ViewIds.msg);
        }
        TextView view = messageView;
        if (view != null) {
            view.setText(message);
        }
    }
}
