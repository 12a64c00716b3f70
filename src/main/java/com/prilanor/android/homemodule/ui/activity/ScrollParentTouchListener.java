/*
 * On every touch, tells the TextView's parent not to intercept the event, then returns false so
 * the TextView itself still handles the touch.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class ScrollParentTouchListener implements View.OnTouchListener {

    public final TextView textView;


    public ScrollParentTouchListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        textView.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
