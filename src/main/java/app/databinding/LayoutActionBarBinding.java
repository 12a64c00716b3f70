/*
 * Keeps the action bar's three views as final fields set once in the constructor, so every
 * subclass exposes them under the same names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout_action_bar: back arrow, close button and title. */
public abstract class LayoutActionBarBinding extends ViewDataBinding {
    public final ImageView actionBarArrows;
    public final ImageView actionBarClose;
    public final TextView actionBarTitle;

    /**
     * The views arrive already cast by the subclass; localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected LayoutActionBarBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView actionBarArrows, ImageView actionBarClose, TextView actionBarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.actionBarArrows = actionBarArrows;
        this.actionBarClose = actionBarClose;
        this.actionBarTitle = actionBarTitle;
    }
}
