/*
 * ViewPager whose swipe paging is off by default and can be switched with setScroll;
 * setCurrentItem still changes pages but never animates.
 */
package com.prilanor.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public boolean scrollEnabled;
    
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollEnabled = false;
    }
    
    public NoScrollViewPager(Context context) {
        super(context);
        this.scrollEnabled = false;
    }
    
    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }
    
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        // While disabled it never intercepts, so touches reach the page's children.
        return this.scrollEnabled && super.onInterceptTouchEvent(event);
    }
    
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // While disabled it returns true, consuming the event without letting the pager move.
        return !this.scrollEnabled || super.onTouchEvent(event);
    }
    
    // Page changes never animate
    @Override
    public void setCurrentItem(final int item) {
        super.setCurrentItem(item, false);
    }
    
    /**
     * The flag is read on every touch event, so a change applies from the next one.
     */
    public void setScroll(final boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
