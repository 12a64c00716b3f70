/*
 * Abstract binding for a function item that keeps four views as final fields: an icon, a
 * container, and title and value texts. FunctionItemBinding passes these in from its mapped view
 * array and sizes them in executeBindings.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFunctionItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView valueText;

    public AbstractFunctionItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView,
            RelativeLayout container, TextView titleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
