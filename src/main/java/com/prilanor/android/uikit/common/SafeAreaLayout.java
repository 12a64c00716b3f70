/*
 * Vertical layout that keeps its top padding equal to the status bar height and paints two colour
 * bands itself. The height comes from stored window insets, or from the system status_bar_height
 * dimension until insets arrive. onDraw, the colour setters and setVisibility use the bands only
 * while that height is above zero.
 */
package com.prilanor.android.uikit.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

/**
 * Vertical layout padded below the status bar, painting separate status bar and content backgrounds.
 */
public final class SafeAreaLayout extends LinearLayout {

    public final ColorDrawable statusBarBackground;

    public final ColorDrawable contentBackground;

    public boolean statusBarPadding = true;

    /**
     * Last insets stored by InsetsListener, which then calls requestLayout. Null until the first
     * dispatch.
     */
    public WindowInsetsCompat insets;

    /**
     * Stored insets win over the resource lookup. Every call logs the value, and onDraw calls this
     * up to three times per draw.
     */
    private final int getStatusBarHeight() {
        WindowInsetsCompat insets = this.insets;
        int i;
        if (insets != null) {
            i = insets.getSystemWindowInsetTop();
        } else {
            i = getStatusBarHeightCompat();
        }
        Log.e("getStatusBarHeight", String.valueOf(i));
        return i;
    }

    private final int getStatusBarHeightCompat() {
        try {
            Context context = getContext();
            Context applicationContext = context.getApplicationContext();
            Resources resources = applicationContext.getResources();
            int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
            // An identifier of 0 means the platform has no such dimension, giving a height of 0.
            // Any exception is printed and also gives 0.
            if (identifier > 0) {
                return resources.getDimensionPixelSize(identifier);
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Insets are requested only while none are stored. The dispatch reaches InsetsListener,
        // which saves them and lays the view out again.
        if (this.insets == null) {
            ViewCompat.requestApplyInsets(this);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a width of 1080 and a status bar of 63 paint the status colour over rows 0 to
        // 63 and the content colour from 63 down to getBottom(). With a height of 0, nothing extra
        // is drawn.
        if (canvas != null && getStatusBarHeight() > 0) {
            statusBarBackground.setBounds(0, 0, getWidth(), getStatusBarHeight());
            statusBarBackground.draw(canvas);
            contentBackground.setBounds(0, getStatusBarHeight(), getWidth(), getBottom());
            contentBackground.draw(canvas);
        }
    }

    @Override
    public void requestLayout() {
        int i;
        int paddingStart = getPaddingStart();
        // Padding is recomputed on every layout request, so insets that arrive after construction
        // and a change to statusBarPadding take effect. Start, end and bottom padding are kept.
        if (statusBarPadding) {
            i = getStatusBarHeight();
        } else {
            i = 0;
        }
        setPadding(paddingStart, i, getPaddingEnd(), getPaddingBottom());
        super.requestLayout();
    }

    public final void setContentBackgroundColor(int i) {
        // With no status bar height, the colour becomes the view's own background instead of the
        // content band.
        if (getStatusBarHeight() > 0) {
            contentBackground.setColor(i);
            invalidate();
            return;
        }
        setBackgroundColor(i);
    }

    public final void setStatusBarBackgroundColor(int i) {
        // With a height of 0 the call is ignored, since there is no band to paint.
        if (getStatusBarHeight() > 0) {
            statusBarBackground.setColor(i);
            invalidate();
        }
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        // Only VISIBLE (0) counts as visible, so INVISIBLE and GONE both hide the bands. Each
        // drawable is touched only when its state differs.
        if (getStatusBarHeight() > 0) {
            boolean visible = true;
            if (i != 0) {
                visible = false;
            }
            if (statusBarBackground.isVisible() != visible) {
                statusBarBackground.setVisible(visible, false);
            }
            if (contentBackground.isVisible() != visible) {
                contentBackground.setVisible(visible, false);
            }
        }
    }

    public SafeAreaLayout(Context context) {
        super(context);
        this.statusBarBackground = new ColorDrawable(0);
        this.contentBackground = new ColorDrawable(0);
        // LinearLayout skips onDraw by default, so drawing is enabled here. The callbacks route
        // drawable invalidations to this view, and orientation 1 is vertical. The other
        // constructors repeat this setup.
        setWillNotDraw(false);
        statusBarBackground.setCallback(this);
        contentBackground.setCallback(this);
        ViewCompat.setOnApplyWindowInsetsListener(this, new InsetsListener(this));
        setOrientation(1);
    }

    public SafeAreaLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.statusBarBackground = new ColorDrawable(0);
        this.contentBackground = new ColorDrawable(0);
        setWillNotDraw(false);
        statusBarBackground.setCallback(this);
        contentBackground.setCallback(this);
        ViewCompat.setOnApplyWindowInsetsListener(this, new InsetsListener(this));
        setOrientation(1);
    }

    public SafeAreaLayout(Context context, AttributeSet attributeSet,
                          int defStyle) {
        super(context, attributeSet, defStyle);
        this.statusBarBackground = new ColorDrawable(0);
        this.contentBackground = new ColorDrawable(0);
        setWillNotDraw(false);
        statusBarBackground.setCallback(this);
        contentBackground.setCallback(this);
        ViewCompat.setOnApplyWindowInsetsListener(this, new InsetsListener(this));
        setOrientation(1);
    }

    public SafeAreaLayout(Context context, AttributeSet attributeSet, int defStyle, int defStyleRes) {
        super(context, attributeSet, defStyle, defStyleRes);
        this.statusBarBackground = new ColorDrawable(0);
        this.contentBackground = new ColorDrawable(0);
        setWillNotDraw(false);
        statusBarBackground.setCallback(this);
        contentBackground.setCallback(this);
        ViewCompat.setOnApplyWindowInsetsListener(this, new InsetsListener(this));
        setOrientation(1);
    }
}
