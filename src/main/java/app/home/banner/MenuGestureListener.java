/*
 * Gesture handler for a ScrollerContainerLayout: vertical drags shift its first child, and single
 * taps toggle the layout between scrolling and stopped.
 */
package app.home.banner;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.prilanor.android.homemodule.view.ScrollerContainerLayout;

public final class MenuGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ScrollerContainerLayout layout;

    public MenuGestureListener(ScrollerContainerLayout layout) {
        this.layout = layout;
    }

    /**
     * Claiming the down event keeps GestureDetector sending the scroll and tap callbacks.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        View child;
        if (distanceY != 0.0f && (child = this.layout.getChildAt(0)) != null) {
            // distanceY is the old position minus the new one, so it is negated: a 12px downward
            // drag moves the child down 12px.
            child.offsetTopAndBottom(-((int) distanceY));
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (this.layout.playState == 1) {
            this.layout.stopScrolling(false);
        } else {
            this.layout.startScrolling();
        }
        return super.onSingleTapConfirmed(e);
    }
}
