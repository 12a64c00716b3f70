/*
 * An ImageView made from code alone: with no AttributeSet constructor it can't be inflated from
 * layout XML.
 */
package app.adapter.loadmore;

import android.content.Context;
import android.widget.ImageView;

/** The floating button that BaseActivity lays over each screen in debug builds; its click listener is set by the caller. */
public class ServerButton extends ImageView {
    public ServerButton(Context context) {
        super(context);
    }
}
