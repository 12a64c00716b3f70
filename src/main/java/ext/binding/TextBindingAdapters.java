/*
 * Lets Java callers turn an array of kotlin Pairs into a Bundle through core-ktx bundleOf; it has
 * no state.
 */
package ext.binding;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** The extras helper the log-off screens reach under this name: name/value pairs as the extras of a route. */
public final class TextBindingAdapters {
    private TextBindingAdapters() {
    }

    public static Bundle toQueryString(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
