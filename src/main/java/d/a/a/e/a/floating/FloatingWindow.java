/*
 * Holds the state of a draggable window added through WindowManager: its root view, its layout
 * params and a gesture detector whose listener moves it. A drag starts in onDown, which records
 * the finger's raw screen point and the window's position. Each onScroll then sets the window to
 * that start plus the finger's offset and pushes the params to the window manager.
 */
package d.a.a.e.a.floating;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public final class FloatingWindow {
    public WindowManager windowManager;
    public View rootView;
    public WindowManager.LayoutParams layoutParams;
    public GestureDetector gestureDetector;
    /**
     * lastX follows the x position set by the latest down or drag step.
     */
    public int lastX;
    public int lastY;

    public class DragGestureListener implements GestureDetector.OnGestureListener,
            GestureDetector.OnDoubleTapListener {
        public int downRawX;

        public int downRawY;

        public int startX;

        public int startY;

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double taps are consumed and do nothing.
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            this.downRawX = (int) event.getRawX();
            this.downRawY = (int) event.getRawY();
            // Without layout params, the drag is computed from position 0, 0.
            this.startX = layoutParams != null ? layoutParams.x : 0;
            this.startY = layoutParams != null ? layoutParams.y : 0;
            lastX = this.startX;
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Raw coordinates are screen-based, so the window moving under the finger does not
            // skew the offset; a down at 300, a finger now at 380 and a start x of 50 give x 130.
            int diffX = ((int) e2.getRawX()) - this.downRawX;
            int diffY = ((int) e2.getRawY()) - this.downRawY;
            int newX = this.startX + diffX;
            int newY = this.startY + diffY;
            if (layoutParams != null) {
                layoutParams.x = newX;
            }
            if (layoutParams != null) {
                layoutParams.y = newY;
            }
            lastX = this.startX + diffX;
            if (windowManager != null) {
                windowManager.updateViewLayout(rootView, layoutParams);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float
                velocityX, float velocityY) {
            return false;
        }
    }
}
