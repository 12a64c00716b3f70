/*
 * Keeps the action bar's four views, found once by a subclass and handed to the constructor, as
 * final fields that callers reach by name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout_action_bar_with_status_bar: the status bar spacer above the action bar. */
public abstract class ActionBarBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so the spacer's cast accepts whatever view class the layout uses.
     */
    public final View llStatusBar;
    public final ImageView actionBarArrows;
    public final ImageView actionBarClose;
    public final TextView actionBarTitle;

    protected ActionBarBinding(Object bindingComponent, View root, int localFieldCount, View llStatusBar,
            ImageView actionBarArrows, ImageView actionBarClose, TextView actionBarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.llStatusBar = llStatusBar;
        this.actionBarArrows = actionBarArrows;
        this.actionBarClose = actionBarClose;
        this.actionBarTitle = actionBarTitle;
    }
}
