/*
 * RecyclerView that coordinates swipeable rows: when a touch starts outside the row whose swipe
 * menu is open, it closes that menu and, unless enableTouchAlways is set, declines the touch.
 * Secondary pointer downs are always declined. The flag comes from an XML attribute, defaults to
 * false, and can be changed at runtime.
 */
package com.prilanor.android.module_message.swipe_recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


public class SwipeMenuRecyclerView extends RecyclerView {
    /**
     * When true, a tap that closes an open menu is still passed on to the list and its children.
     */
    public boolean enableTouchAlways = false ;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Views created from code pass null attrs, so the styled-attribute lookup is skipped and
        // the default stays.
        if (attrs!=null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, com.lorlavel.android.R.styleable.SwipeMenuRecyclerView);
            enableTouchAlways = ta.getBoolean(com.lorlavel.android.R.styleable.SwipeMenuRecyclerView_enableTouchAlways, false);
            // A TypedArray must be recycled once its values are read.
            ta.recycle();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        switch(action) {
            case MotionEvent.ACTION_DOWN:
                View openedView = null;
                // Takes the first child whose swipe layout is open; any later open rows are not
                // checked.
                for (int i = 0,count = getChildCount(); i < count; i++) {
                    SwipeItemLayout layout = findSwipeItemLayout(getChildAt(i));
                    if (layout != null && layout.isOpen) {
                        openedView = getChildAt(i);
                        break;
                    }
                }
                if (openedView != null) {
                    Rect rect = new Rect();
                    View touchView = null;
                    // Hit-tests children in index order against their hit rectangles; non-visible
                    // children are skipped, so a touch on empty space leaves touchView null.
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (child.getVisibility() == VISIBLE) {
                            child.getHitRect(rect);
                            if (rect.contains(x, y)) {
                                touchView = child;
                                break;
                            }
                        }
                    }
                    // A touch on another row or on empty space closes the open menu; returning
                    // false on the down event tells the parent this view does not take the
                    // gesture, so its later events do not arrive here.
                    if (openedView != touchView) {
                        SwipeItemLayout layout = findSwipeItemLayout(openedView);
                        if (layout != null) {
                            layout.close();
                            if (!enableTouchAlways) {
                                return false;
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Declining the down event of an extra finger keeps multi-touch from reaching the
                // rows.
                return false;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Depth-first search returning the view itself if it is a SwipeItemLayout, otherwise the first
     * one found among its descendants, or null when none exists.
     */
    public final SwipeItemLayout findSwipeItemLayout(View view) {
        if (view instanceof SwipeItemLayout) {
            return (SwipeItemLayout) view;
        } else if (view instanceof ViewGroup){
            ViewGroup group = (ViewGroup) view;
            for (int i = 0,count = group.getChildCount(); i < count; i++) {
                SwipeItemLayout layout = findSwipeItemLayout(group.getChildAt(i));
                if (layout != null) {
                    return layout;
                }
            }
        }
        return null;
    }

    public void setEnableTouchAlways(boolean enable) {
        enableTouchAlways = enable;
    }
}
