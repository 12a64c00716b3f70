/*
 * Keeps one lazily built panel, holding a spinner, a title and a subtitle, as an extra child. The
 * state number switches the display between that panel and the layout's own children. The first
 * call to setTexts or setProgressState builds the panel, and setProgressState then shows or hides
 * every other child and the spinner. The static binding adapter forwards only the title, the
 * subtitle and the state, in that order.
 */
package com.prilanor.android.ibase.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Frame that shows its content (state 0) or, over it, an error (1), empty (2) or loading (3) panel
 * with a title and a subtitle; the states are those of BaseViewModel.loadingState.
 */
public class ProgressFrameLayout extends FrameLayout {

    private LinearLayout panel;
    private ProgressBar progressBar;
    private TextView titleView;
    private TextView subtitleView;
    /**
     * Starts at 0, the content state, until setProgressState is called.
     */
    private int state = 0;

    public ProgressFrameLayout(Context context) {
        super(context);
    }

    public ProgressFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binding adapter of the progress attributes; the bindings pass only the state, the title and
     * the subtitle, the other attributes keep their defaults.
     */
    public static void setProgressState(ProgressFrameLayout view, int state, int emptyImage, int errorImage, Drawable image,
                                        boolean showButton, String buttonText, View.OnClickListener buttonListener, String errorText,
                                        String subtitle, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom,
                                        String title, boolean fullScreen) {
        // Texts go in first, so the panel already has its words when the state makes it visible.
        view.setTexts(title, subtitle);
        view.setProgressState(state);
    }

    public void setTexts(String title, String subtitle) {
        ensurePanel();
        titleView.setText(title);
        subtitleView.setText(subtitle);
    }

    public int getProgressState() {
        return state;
    }

    public void setProgressState(int state) {
        ensurePanel();
        this.state = state;
        // Any nonzero state hides every other child; children added after this call keep their own
        // visibility until the next call.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != panel) {
                child.setVisibility(state == 0 ? VISIBLE : GONE);
            }
        }
        panel.setVisibility(state == 0 ? GONE : VISIBLE);
        // Only state 3 shows the spinner, so states 1 and 2 show just the two texts.
        progressBar.setVisibility(state == 3 ? VISIBLE : GONE);
    }

    private void ensurePanel() {
        // Built once; later calls reuse the same views.
        if (panel != null) return;
        panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(getContext());
        titleView = new TextView(getContext());
        subtitleView = new TextView(getContext());
        panel.addView(progressBar);
        panel.addView(titleView);
        panel.addView(subtitleView);
        panel.setVisibility(GONE);
        // Added as the last child, filling the frame, and hidden until a nonzero state is set.
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
