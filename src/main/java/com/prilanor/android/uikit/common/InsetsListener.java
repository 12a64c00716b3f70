package com.prilanor.android.uikit.common;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Registered by every SafeAreaLayout constructor. It stores the insets and passes them on
 * unchanged.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final SafeAreaLayout layout;

    public InsetsListener(SafeAreaLayout safeAreaLayout) {
        this.layout = safeAreaLayout;
    }

    // Stores the insets, re-applies the top padding and lays the content out under the status bar
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        this.layout.insets = insets;
        this.layout.requestLayout();
        this.layout.setSystemUiVisibility(1280);
        return insets;
    }
}
