/*
 * Click handler for MessageDialog buttons, chosen by action code: 0 uses leftClickListener, 1 uses
 * rightClickListener, 2 uses centerClickListener, and 3 only closes. The target is cast to
 * MessageDialog on every click, so it must be one, and the caller's listener runs before dismiss.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ButtonClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // A null listener is skipped but the dialog still dismisses; an action outside 0 to 3
        // throws a NullPointerException through throw null.
        if (i == 0) {
            View.OnClickListener onClickListener = ((MessageDialog) this.target).leftClickListener;
            if (onClickListener != null) {
                Intrinsics.checkNotNull(onClickListener);
                onClickListener.onClick(view);
            }
            ((MessageDialog) this.target).dismiss();
        } else if (i == 1) {
            View.OnClickListener onClickListener2 = ((MessageDialog) this.target).rightClickListener;
            if (onClickListener2 != null) {
                Intrinsics.checkNotNull(onClickListener2);
                onClickListener2.onClick(view);
            }
            ((MessageDialog) this.target).dismiss();
        } else if (i == 2) {
            View.OnClickListener onClickListener3 = ((MessageDialog) this.target).centerClickListener;
            if (onClickListener3 != null) {
                Intrinsics.checkNotNull(onClickListener3);
                onClickListener3.onClick(view);
            }
            ((MessageDialog) this.target).dismiss();
        } else if (i == 3) {
            ((MessageDialog) this.target).dismiss();
        } else {
            throw null;
        }
    }
}
