package app.home.banner;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class MenuGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MenuOwner owner;

    public MenuGestureListener(MenuOwner menuOwner) {
        this.owner = menuOwner;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true here is needed for the detector to deliver later scroll and tap events.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        View child;
        if (distanceY != 0.0f && (child = this.owner.layout.getChildAt(0)) != null) {
            // distanceY is the previous position minus the current one, so it is negated to move
            // the child with the finger.
            child.offsetTopAndBottom(-((int) distanceY));
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (this.owner.layout.playState == 1) {
            this.owner.layout.stopScrolling(false);
        } else {
            this.owner.layout.startScrolling();
        }
        return super.onSingleTapConfirmed(e);
    }
}
