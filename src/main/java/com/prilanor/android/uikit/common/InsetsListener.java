package com.prilanor.android.uikit.common;

import android.view.View;

import t.g.m.a0_2;
import t.g.m.n;

/**
 * Registered by every SafeAreaLayout constructor. It stores the insets and passes them on
 * unchanged.
 */
public final class InsetsListener implements n {
    public final SafeAreaLayout layout;

    public InsetsListener(SafeAreaLayout safeAreaLayout) {
        this.layout = safeAreaLayout;
    }

    // Stores the insets, re-applies the top padding and lays the content out under the status bar
    @Override
    public final a0_2 a(View view, a0_2 insets) {
        this.layout.insets = insets;
        this.layout.requestLayout();
        this.layout.setSystemUiVisibility(1280);
        return insets;
    }
}
