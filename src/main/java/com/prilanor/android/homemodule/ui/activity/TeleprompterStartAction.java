/*
 * A zero-argument callback that starts a TextTeleprompterActivity's scroller, with actionId
 * choosing the variant. Ids 0 and 1 behave the same and only start scrolling. startCountdown
 * builds 0 when no config is saved and 1 when the saved config has no countdown, and it uses 2 as
 * the countdown's finish step.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.widget.FrameLayout;

import com.prilanor.android.homemodule.view.ScrollerContainerLayout;

import app.databinding3.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starts the teleprompter scrolling; action 2 hides the countdown cover first.
 */
public final class TeleprompterStartAction extends Lambda implements Function0 {
    public final int actionId;
    /**
     * Typed as Object and cast on every call, so it must be a TextTeleprompterActivity or invoke
     * throws ClassCastException.
     */
    public final Object target;

    @Override
    public final Object invoke() {
        int id = actionId;
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    // Only ids 0 to 2 are accepted. Any other id throws NullPointerException.
                    throw null;
                }
                FrameLayout layout = (FrameLayout) ((TextTeleprompterActivity) target).findCachedView(ViewIds.cdCover);
                // 8 is View.GONE. The cover is taken out of layout before scrolling begins.
                layout.setVisibility(8);
                ((ScrollerContainerLayout) ((TextTeleprompterActivity) target).findCachedView(ViewIds.scrollerLayout)).startScrolling();
                return Unit.INSTANCE;
            }
            ((ScrollerContainerLayout) ((TextTeleprompterActivity) target).findCachedView(ViewIds.scrollerLayout)).startScrolling();
            return Unit.INSTANCE;
        }
        ((ScrollerContainerLayout) ((TextTeleprompterActivity) target).findCachedView(ViewIds.scrollerLayout)).startScrolling();
        return Unit.INSTANCE;
    }

    public TeleprompterStartAction(int actionId, Object target) {
        super(0);
        this.actionId = actionId;
        this.target = target;
    }
}
