/*
 * Linear layout manager whose smooth scrolls end with the target item centered in the list rather
 * than just brought into view, at a fixed scroll speed.
 */
package com.prilanor.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;


public final class CenterLayoutManager extends LinearLayoutManager {
    
    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false turns off predictive item animations for this layout manager.
        return false;
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, int position) {
        // A new scroller is built for each call; the state argument is not used.
        Context context = recyclerView.getContext();
        final CenterSmoothScroller scroller = new CenterSmoothScroller(context);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
    
    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Smooth scroller that brings the target item to the center of the list. */
    public static final class CenterSmoothScroller extends LinearSmoothScroller {
        
        @Override
        public int calculateDtToFit(final int viewStart, final int viewEnd, final int boxStart, final int boxEnd, final int snapPreference) {
            // Returns the offset from the view's center to the box's center and ignores
            // snapPreference: box 0..1000 and view 100..300 give 500 minus 200, a dt of 300.
            return (boxEnd - boxStart) / 2 + boxStart - ((viewEnd - viewStart) / 2 + viewStart);
        }
        
        @Override
        public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
            // Fixed at 0.4 ms per pixel regardless of screen density, so 1000 px of travel takes
            // about 400 ms.
            return 0.4f;
        }
        
        public CenterSmoothScroller(final Context context) {
            super(context);
        }
    }
}
