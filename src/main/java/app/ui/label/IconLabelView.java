/*
 * A plain View subclass that holds an icon position, a drawable and text as public fields, with
 * only a context constructor.
 */
package app.ui.label;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 带有文字和图标的控件
 */
public class IconLabelView extends View {

    /* 位置 */
    public int iconPosition;
    public Drawable mDrawable;
    public CharSequence mText;

    public IconLabelView(Context context) {
        super(context);
    }

}
