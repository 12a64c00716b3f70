/*
 * Feeds every touch on the floating view to the owner's gesture detector; with no detector, the
 * touch is reported as not handled.
 */
package d.a.a.e.a.floating;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class FloatingTouchListener implements View.OnTouchListener {

    public final FloatingWindow owner;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        GestureDetector detector = owner.gestureDetector;
        return detector != null ? detector.onTouchEvent(event) : false;
    }

    public FloatingTouchListener(FloatingWindow owner) {
        this.owner = owner;
    }
}
