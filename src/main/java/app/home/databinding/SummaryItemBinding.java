/*
 * Declares a summary row whose title, value and unit TextViews are public final fields; it is
 * abstract, with no variables or binding logic, leaving rebinding to a subclass.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryItemBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView unitText;

    public SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View title
        , android.widget.TextView titleText
        , android.widget.TextView valueText
        , android.widget.TextView unitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

}
