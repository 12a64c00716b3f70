/*
 * Runs a teleprompter. A main-thread runnable moves the single child upward every tick while
 * playState is 1, then reposts itself. Once no part of the child is visible, playback stops and
 * the finish callback runs. startScrolling and stopScrolling drive that loop and report 1, 0 or 2
 * to the state listener. Text, size, color and mirroring go to the child through post and take
 * effect only when the child is a DynamicTextView. Every touch is intercepted and handed to a
 * lazily built gesture detector.
 */
package com.prilanor.android.homemodule.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.prilanor.android.homemodule.ui.bean.TextTeleprompterConfigBean;

import app.home.banner.MenuGestureListener;
import app.util.MmkvStore;
import app.util.ScreenHelper;

import androidx.core.view.GestureDetectorCompat;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollerContainerLayout extends NestedScrollView {
    /**
     * -1 when stopped, 1 while playing. The runnable reposts itself only while this is 1.
     */
    public int playState;

    /**
     * Y position the child is placed at on inflate and on reset.
     */
    public int topOffset;
    public long delayDuration;
    /**
     * Sets both the pixels moved per tick and the length of the delay between ticks.
     */
    public float scrollSpeed;
    /**
     * getLocalVisibleRect writes the child's visible part into this rect each time. Only its
     * boolean result is used.
     */
    public Rect visibleRect;
    /**
     * The detector is created on the first touch event.
     */
    public final Lazy gestureDetectorLazy;
    public final Runnable scrollRunnable;
    /**
     * Bound to the main looper, so every tick moves the child on the UI thread.
     */
    public final Handler handler;
    public Function1<? super Integer, Unit> playStateListener;
    public Function0<Unit> playFinishListener;


    public ScrollerContainerLayout(Context context) {
        this(context, null);
    }

    public ScrollerContainerLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet,0);
    }

    public ScrollerContainerLayout(final Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.playState = -1;
        this.scrollSpeed = 1.0f;
        ScreenHelper widthHelper =  ScreenHelper.getInstance(context);

        Intrinsics.checkExpressionValueIsNotNull(widthHelper, "ScreenUtils.instance(context)");
        int width = widthHelper.getScreenWidth();
        ScreenHelper heightHelper =  ScreenHelper.getInstance(context);
        Intrinsics.checkExpressionValueIsNotNull(heightHelper, "ScreenUtils.instance(context)");
        int height = heightHelper.getScreenHeight();
        this.visibleRect = new Rect(0, 0, width, height);
        this.gestureDetectorLazy = kotlin.LazyKt.lazy(new Function0<GestureDetectorCompat>() {

            @Override
            public GestureDetectorCompat invoke() {
                return new GestureDetectorCompat(context, new MenuGestureListener(ScrollerContainerLayout.this));
            }
        });
        this.scrollRunnable = (new Runnable() {
            @Override
            public final void run() {
                View child = ScrollerContainerLayout.this.getChildAt(0);
                if (child != null) {
                    // Rounds the speed to the nearest pixel, at least 1 per tick. Speed 2.4 moves
                    // 2 pixels, speed 0.3 moves 1. offsetTopAndBottom shifts the child from where
                    // it is now, without a layout pass.
                    child.offsetTopAndBottom(-Math.max(1, (int)(ScrollerContainerLayout.this.scrollSpeed + 0.5f)));
                }


                if (ScrollerContainerLayout.this.playState == 1) {
                    View current = ScrollerContainerLayout.this.getChildAt(0);
                    // a missing child counts as scrolled out of view
                    boolean outOfView;
                    if (current != null) {
                        // False once the child has moved fully out of this view.
                        outOfView = !current.getLocalVisibleRect(ScrollerContainerLayout.this.visibleRect);
                    } else {
                        outOfView = true;
                    }

                    if (outOfView) {
                        // Reports 2 to the state listener and drops pending ticks before the
                        // finish callback runs.
                        ScrollerContainerLayout.this.stopScrolling(true);
                        Function0<Unit> finishListener = ScrollerContainerLayout.this.playFinishListener;
                        if (finishListener != null) {
                            finishListener.invoke();
                        }
                        return;
                    }
                    // Continues the chain. Without this repost, scrolling stops after one tick.
                    ScrollerContainerLayout.this.scheduleNextScroll();
                }
            }
        });
        Looper mainLooper = Looper.getMainLooper();
        this.handler = new Handler(mainLooper);
        TextTeleprompterConfigBean sp = (TextTeleprompterConfigBean) MmkvStore.getObject("text_teleprompter", TextTeleprompterConfigBean.class);
        if ( sp != null) {
            sp.getTextSize();
        }
        Log.d("@@XX", "init");
        Resources resources = getContext().getResources();
        boolean portrait = resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        ScreenHelper orientationHelper = ScreenHelper.getInstance(context);
        // 70% of the screen height in portrait, or of the width in landscape. A height of 2000
        // gives 1400.
        this.topOffset = (int) ((portrait ? orientationHelper.getScreenHeight() : orientationHelper.getScreenWidth()) * 0.7F);
    }

    private final GestureDetectorCompat getGestureDetector() {
        return (GestureDetectorCompat)this.gestureDetectorLazy.getValue();
    }

    public final void stopScrolling(boolean manual) {
        this.playState = -1;
        Function1<? super Integer, Unit> listener = this.playStateListener;
        if (listener != null) {
            // manual true reports 2, false reports 0.
            listener.invoke(manual ? 2 : 0);
        }

        // Drops any queued tick, which ends the loop.
        this.handler.removeCallbacks(this.scrollRunnable);
    }

    public final void scheduleNextScroll() {
        // 1000/60 is integer 16, then divided by the float speed. The total delay is 16 +
        // (long)(16/speed): 32 ms at speed 1, 24 at 2, 20 at 4.
        long delayTime = (long)(1000 / 60 / this.scrollSpeed);
        this.handler.postDelayed(this.scrollRunnable, 1000 / 60 + delayTime);
    }

    public final void resetChildPosition() {
        View it = this.getChildAt(0);
        if (it != null) {
            // setY puts the child's on-screen top at topOffset, whatever offsets the ticks have
            // applied.
            it.setY((float)this.topOffset);
        }

    }

    public final DynamicTextView getScrollTextView() {
        View child = this.getChildAt(0);
        // Null when there is no child or it is not a DynamicTextView. The setters then do nothing.
        return child instanceof DynamicTextView ? (DynamicTextView)child : null;
    }

    public final void setOnPlayStateListener(Function1<? super Integer, Unit> listener) {
        this.playStateListener = listener;
    }

    public final void setOnPlayFinishListener(Function0<Unit> listener) {
        this.playFinishListener = listener;
    }

    public void setDelayDuration(long duration) {
        if (duration < 0L) {
           // Negative durations throw. Zero is accepted.
           throw new IllegalArgumentException("delayTime 不能小于0");
        } else {
            this.delayDuration = duration;
        }
    }

    public void setScaleTextSize(final int textSize) {
        // Deferred with post so it runs on the UI thread after pending work.
        // TextView.setTextSize(float) reads the value in sp.
        this.post((new Runnable(){
            @Override
            public final void run() {
                TextView textView = ScrollerContainerLayout.this.getScrollTextView();
                if (textView != null) {
                    textView.setTextSize((float)textSize);
                }

            }
        }));
    }

    public void setScrollSpeed(float speed) {
        this.scrollSpeed = speed;
    }

    public void setMirror(final boolean mirror) {
        this.post((new Runnable() {
            @Override
            public final void run() {
                DynamicTextView textView = ScrollerContainerLayout.this.getScrollTextView();
                if (textView != null) {
                    textView.setMirrored(mirror);
                }

            }
        }));
    }

    public final void setTopOffset(int offset) {
        this.topOffset = offset;
    }

    public void setScrollTextColor(final int textColor) {
        this.post((new Runnable() {
            @Override
            public final void run() {
                TextView textView = ScrollerContainerLayout.this.getScrollTextView();
                if (textView != null) {
                    textView.setTextColor(textColor);
                }

            }
        }));
    }

    public final void setScrollText(final CharSequence text) {
        this.post((new Runnable() {
            @Override
            public final void run() {
                TextView textView = ScrollerContainerLayout.this.getScrollTextView();
                if (textView != null) {
                    textView.setText(text);
                }

            }
        }));
    }

    public final void startScrolling() {
        if (this.playState == 1) {
            // Stopping first removes the queued tick, and the state listener then gets 0. Without
            // this, a second copy of the runnable would be posted and the child would move twice
            // per frame.
            stopScrolling(false);
        }

        View it = this.getChildAt(0);
        // a missing child counts as scrolled out of view
        boolean outOfView;
        if (it != null) {
            outOfView = !it.getLocalVisibleRect(visibleRect);
        } else {
            outOfView = true;
        }

        // A child that is still partly visible keeps its place, so playback resumes where it was.
        // Only a child out of view goes back to topOffset.
        if (outOfView) {
            this.resetChildPosition();
        }

        this.playState = 1;
        Function1<? super Integer, Unit> listener = this.playStateListener;
        if (listener != null) {
            listener.invoke(1);
        }

        this.scheduleNextScroll();
    }

    public static void stopScrollingDefault(ScrollerContainerLayout layout, boolean manual, int mask) {
        if ((mask & 1) != 0) {
            // If bit 1 of mask is set, the passed flag is replaced with false.
            manual = false;
        }

        layout.stopScrolling(manual);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        Log.d("@@XX","onFinishInflate");
        int childCount = this.getChildCount();
        // More than one direct child throws IllegalStateException.
        if (childCount > 1) {
            throw new IllegalStateException("只能包含一个直接子view");
        } else {
            View it = this.getChildAt(0);
            if (it != null) {
                it.setY((float)this.topOffset);
            }
            this.visibleRect = new Rect(this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
        }

    }
    @Override
    public void onDetachedFromWindow() {
        Log.d("@@XX","onDetachedFromWindow");
        // Stops the tick loop so the handler stops posting for a detached view. The listener gets
        // 0.
        this.stopScrolling(false);
        super.onDetachedFromWindow();
    }
    @Override
    public  boolean onInterceptTouchEvent(MotionEvent event) {
        // Always true, so children never get touch events. onTouchEvent does not call super, so
        // NestedScrollView's own scrolling never runs.
        return true;
     }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event != null) {
            // The gesture detector, built with this layout, decides how each touch is consumed.
            return this.getGestureDetector().onTouchEvent(event);
        } else {
            return false;
        }
    }

}
