/*
 * Forwards each focus change on a view to a FocusListener as only the has-focus flag, dropping the
 * view; a null listener makes it a no-op.
 */
package app.layout.listener;

import android.view.View;

/**
 * 传递 View 的焦点到外部
 */
public final class FocusForwarder implements View.OnFocusChangeListener {

    public final FocusListener listener;

    public FocusForwarder(final FocusListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFocusChange(final View view, final boolean has) {
        if (null != listener) {
            listener.onFocusChanged(has);
        }
    }
}
