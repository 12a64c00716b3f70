/*
 * Edit text that holds a vertical drag for itself while its text scrolls, and hands the drag back
 * to the parent once the text hits the top or bottom, or once a drag moves over 20 px without
 * scrolling. The gesture state is reset on each touch down in dispatchTouchEvent, and maxScrollY
 * is recomputed on each measure.
 */
package com.prilanor.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ScrollEditText extends AppCompatEditText {
    public int maxScrollY;
    public boolean scrollAtEdge;
    public boolean scrolledSinceTouch;
    public float touchStartY;
    
    public ScrollEditText(Context context) {
        this(context, null);
    }
    
    public ScrollEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.touchStartY = 0.0f;
        this.scrollAtEdge = false;
        this.scrolledSinceTouch = false;
    }
    
    public ScrollEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.touchStartY = 0.0f;
        this.scrollAtEdge = false;
        this.scrolledSinceTouch = false;
    }
    
    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN; resetting here, before super, clears the previous gesture's
        // state.
        if (motionEvent.getAction() == 0) {
            this.scrollAtEdge = false;
            this.scrolledSinceTouch = false;
            this.touchStartY = 0.0f;
        }
        return super.dispatchTouchEvent(motionEvent);
    }
    
    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Farthest scrollY the text can reach: a layout height of 600 with paddings of 20 and 20
        // in a 200 px view gives 440; content that fits yields zero or less.
        this.maxScrollY = this.getLayout().getHeight() + this.getTotalPaddingTop() + this.getTotalPaddingBottom() - this.getHeight();
    }
    
    @Override
    public void onScrollChanged(final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        this.scrolledSinceTouch = true;
        // At the top or bottom the parent may take over the gesture again
        if (scrollY == this.maxScrollY || scrollY == 0) {
            this.getParent().requestDisallowInterceptTouchEvent(false);
            this.scrollAtEdge = true;
        }
    }
    
    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        final boolean onTouchEvent = super.onTouchEvent(motionEvent);
        if (!this.scrollAtEdge) {
            // Until an edge has been reached, every touch event asks the parent again not to
            // intercept.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Action 2 is ACTION_MOVE; zero doubles as the unset marker, so the start is taken from
        // the first move, not from the down.
        if (motionEvent.getAction() == 2) {
            if (this.touchStartY == 0.0f) {
                this.touchStartY = motionEvent.getRawY();
            }
            // A drag that did not scroll the text is handed back to the parent
            if (Math.abs(this.touchStartY - motionEvent.getRawY()) > 20.0f && !this.scrolledSinceTouch) {
                this.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return onTouchEvent;
    }
}
