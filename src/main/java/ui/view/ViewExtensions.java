/*
 * Static Java entry points that forward unchanged to FileUtil's visibility and click helpers; the
 * private constructor keeps the class from being instantiated.
 */
package ui.view;

import android.view.View;

import app.ext.FileUtil;
import kotlin.jvm.functions.Function1;

/** The view helpers the settings and log-off screens reach under this name. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void setVisible(View view, boolean visible) {
        FileUtil.setVisible(view, visible);
    }

    public static void setClickListener(View view, Function1<? super View, ?> action) {
        FileUtil.setOnClick(view, action);
    }
}
