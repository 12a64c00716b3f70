/*
 * Counter callback: each call passes the integer on to the wrapped callback, then refreshes the
 * text view.
 */
package app.databinding2;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Forwards the count to the callback and shows it as "count/suffix" in the given color. */
public final class ProgressTextAction extends Lambda implements Function1 {
    public final Function1 callback;
    public final String suffix;
    public final int textColor;
    public final TextView textView;

    public ProgressTextAction(Function1 callback, TextView textView, String suffix, int color) {
        super(1);
        this.callback = callback;
        this.textView = textView;
        this.suffix = suffix;
        this.textColor = color;
    }

    @Override
    public Object invoke(Object o) {
        int pro = ((Number) o).intValue();
        // The wrapped callback runs before the text changes.
        callback.invoke(pro);
        // For a count of 12 and the suffix "200", the view reads "12/200"; the color is set again
        // on every call.
        textView.setText(pro + "/" + suffix);
        textView.setTextColor(textColor);
        return kotlin.Unit.INSTANCE;
    }
}
