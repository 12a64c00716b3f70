/*
 * onInterceptTouchEvent watches each gesture and claims it once it becomes a horizontal drag.
 * onTouchEvent then scrolls the whole layout by the finger's movement, clamped between 0 and the
 * menu width, and snaps open or closed on release. Scrolling works because onLayout parks the menu
 * just outside the visible width. open and close keep the public isOpen flag in step with the
 * scroll position.
 */
package com.prilanor.android.module_message.swipe_recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Row whose first child is the content and whose second child is a menu laid out just past its
 * right edge; a horizontal drag slides the content left to show the menu. SwipeMenuRecyclerView
 * closes an open row when a touch starts elsewhere.
 */
public class SwipeItemLayout extends FrameLayout {
    /**
     * Set only by open and close, which every release ends in.
     */
    public boolean isOpen = false;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * True from the move that counts as a swipe until the finger lifts or the gesture is
     * cancelled.
     */
    private boolean dragging = false;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            int width = right - left;
            // For a row 1080 wide and a menu 300 wide, the menu sits from 1080 to 1380, so a
            // scroll of 300 brings it fully into view. Its top and bottom stay as the normal
            // layout left them.
            menu.layout(width, menu.getTop(), width + menu.getMeasuredWidth(), menu.getBottom());
        }
    }

    /** The distance the content may slide: the width of the menu, or 0 without one. */
    public final int getMenuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    public void open() {
        scrollTo(getMenuWidth(), 0);
        isOpen = true;
    }

    public void close() {
        scrollTo(0, 0);
        isOpen = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                // Only a mostly horizontal move past the slop becomes a swipe; vertical ones scroll the list.
                if (dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    // Keeps the list from taking the gesture back for the rest of it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // onInterceptTouchEvent has already recorded where the down landed.
                return true;
            case MotionEvent.ACTION_MOVE:
                // lastX still holds the down position on the first move handled here, so the first
                // step also covers the distance moved before the swipe was recognised. A finger
                // moving 40 to the left scrolls 40 further, never below 0 or past the menu width.
                int x = getScrollX() + (int) (lastX - event.getX());
                scrollTo(Math.max(0, Math.min(x, getMenuWidth())), 0);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel is handled like a lift. With a 300 wide menu, a scroll of 151 snaps
                // open and 150 snaps shut, because half the width is compared strictly.
                dragging = false;
                // Released past half the menu it snaps open, otherwise it snaps shut.
                if (getScrollX() > getMenuWidth() / 2) {
                    open();
                } else {
                    close();
                }
                return true;
        }
        // Other actions fall to FrameLayout's default handling.
        return super.onTouchEvent(event);
    }
}
