package com.prilanor.android.module_search.ui;

import android.view.View;

// Does nothing on click; setting it makes the view clickable
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * One shared instance serves every view, because the listener holds no state.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
        super();
    }

    @Override
    public final void onClick(View it) {
    }
}
