/*
 * Abstract holder for a row made of an icon, a title and a surrounding relative layout. A subclass
 * passes in the three views, which are kept as final fields alongside the ViewDataBinding state.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextRowBinding extends ViewDataBinding {

    public final ImageView icon;
    public final RelativeLayout itemLayout;
    public final TextView title;

    public IconTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, RelativeLayout itemLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = iconImage;
        this.itemLayout = itemLayout;
        this.title = titleText;
    }
}
