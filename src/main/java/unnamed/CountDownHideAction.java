/*
 * Starts scrolling in a floating teleprompter window, a no-argument action picked by mode. Mode 0
 * only starts the scroller, while mode 1 first hides the countdown text and then starts the
 * scroller. Each step looks its view up inside the host's floatView when it runs, so a missing
 * window or child view is skipped without error.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.prilanor.android.homemodule.view.ScrollerContainerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.databinding3.ViewIds;
import d.a.a.e.a.floating.TeleprompterFloat;

public final class CountDownHideAction extends Lambda implements Function0 {
    /**
     * Only 0 and 1 are valid. Any other value throws a NullPointerException from invoke.
     */
    public final int mode;
    public final Object host;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                View floatView = ((TeleprompterFloat) this.host).floatView;
                if (floatView != null) {
                    ScrollerContainerLayout scrollerContainerLayout = (ScrollerContainerLayout) floatView.findViewById(ViewIds.scrollerLayout);
                    if (scrollerContainerLayout != null) {
                        scrollerContainerLayout.startScrolling();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                View floatView2 = ((TeleprompterFloat) this.host).floatView;
                if (floatView2 != null) {
                    TextView textView = (TextView) floatView2.findViewById(ViewIds.tvCountDown);
                    if (textView != null) {
                        // 8 is View.GONE, so the countdown text also stops taking up layout space.
                        textView.setVisibility(8);
                    }
                }
                // floatView is read again instead of reusing the earlier local, so a window that
                // is null by now is skipped for the scrolling step.
                View floatView3 = ((TeleprompterFloat) this.host).floatView;
                if (floatView3 != null) {
                    ScrollerContainerLayout scrollerContainerLayout2 = (ScrollerContainerLayout) floatView3.findViewById(ViewIds.scrollerLayout);
                    if (scrollerContainerLayout2 != null) {
                        scrollerContainerLayout2.startScrolling();
                    }
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public CountDownHideAction(int i, Object obj) {
        super(0);
        this.mode = i;
        this.host = obj;
    }
}
