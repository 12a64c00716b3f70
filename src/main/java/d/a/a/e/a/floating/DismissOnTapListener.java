/*
 * A floating-window gesture listener that keeps the inherited drag behaviour and changes only the
 * single tap. A confirmed tap removes the window's root view from the window manager, then opens a
 * teleprompter float with the stored context and message.
 */
package d.a.a.e.a.floating;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.lib.core.report.ErrorReporter;

public final class DismissOnTapListener extends FloatingWindow.DragGestureListener {

    public final FloatingWindow owner;

    public final Context context;

    public final CharSequence message;

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        FloatingWindow window = this.owner;
        // 移除当前悬浮窗后再显示新的悬浮窗
        try {
            // The view is removed only while it is attached; any failure is reported, and the new
            // float is shown anyway.
            if (window.rootView != null) {
                View rootView = window.rootView;
                if (rootView != null && rootView.isAttachedToWindow()) {
                    WindowManager windowManager = window.windowManager;
                    if (windowManager != null) {
                        windowManager.removeViewImmediate(window.rootView);
                    }
                }
            }
        } catch (Throwable t) {
            ErrorReporter.report(t);
        }
        new TeleprompterFloat(null).show(context, message);
        return true;
    }


    public DismissOnTapListener(FloatingWindow owner, Context context, CharSequence message) {
        // owner.super() binds the inner DragGestureListener to this window, so drags move it.
        owner.super();
        this.owner = owner;
        this.context = context;
        this.message = message;
    }
}
