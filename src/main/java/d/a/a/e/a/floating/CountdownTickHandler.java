/*
 * A Kotlin two-argument callback for countdown ticks; it writes the remaining whole seconds into
 * the floating view's countdown text and ignores the timer argument.
 */
package d.a.a.e.a.floating;

import android.view.View;
import android.widget.TextView;

import app.databinding3.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CountdownTickHandler extends Lambda implements Function2 {

    public final TeleprompterFloat teleprompter;

    @Override
    public Object invoke(Object timer, Object millisUntilFinished) {
        long millis = ((Number) millisUntilFinished).longValue();
        View floatView = teleprompter.floatView;
        // Nothing changes while the float view or its countdown text is absent.
        if (floatView != null) {
            TextView countDown = (TextView) floatView.findViewById(ViewIds.tvCountDown);
            if (countDown != null) {
                // Integer division truncates: 4999 ms shows "4", 1000 shows "1", and anything
                // under 1000 shows "0".
                countDown.setText(String.valueOf(millis / 1000L));
            }
        }

        return Unit.INSTANCE;
    }

    public CountdownTickHandler(TeleprompterFloat teleprompter) {
        super(2);
        this.teleprompter = teleprompter;
    }
}
