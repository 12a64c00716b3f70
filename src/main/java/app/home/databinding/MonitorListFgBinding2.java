/*
 * Abstract data-binding base for a monitor list screen: it stores the image, container and title
 * views it is given and holds the view model in mViewModel for subclasses to bind.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;

public abstract class MonitorListFgBinding2 extends ViewDataBinding {

    // views
    public final ImageView imageView;
    public final RelativeLayout containerLayout;
    public final TextView titleText;

    // variables
    public MonitorListFgVM mViewModel;

    /**
     * The view arguments are stored exactly as given, with no null check.
     */
    public MonitorListFgBinding2(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, RelativeLayout containerLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }
}
