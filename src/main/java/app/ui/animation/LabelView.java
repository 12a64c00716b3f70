/*
 * Plain View subclass carrying an icon, its size and text as public fields; it overrides nothing.
 */
package app.ui.animation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class LabelView extends View {
    public Drawable icon;
    public int iconSize;
    public CharSequence text;

    public LabelView(Context context) {
        super(context);
    }
}
