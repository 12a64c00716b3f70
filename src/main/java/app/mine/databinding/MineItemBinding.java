/*
 * Base binding for a list row layout that keeps its root layout and two text views as fields.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MineItemBinding extends ViewDataBinding {

    public final TextView subtitleText;

    public final TextView titleText;

    public final RelativeLayout rootLayout;

    /**
     * The ImageView argument is accepted but not stored in any field.
     */
    public MineItemBinding(Object stub, View view, int i, ImageView imageView, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(stub, view, i);
        this.rootLayout = relativeLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
