/*
 * Abstract binding holder for a dialog layout that keeps its button container, its confirm text
 * view and a DialogSignModel field for subclasses to use.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.viewmodel.DialogSignModel;

public abstract class DialogSignBinding extends ViewDataBinding {

    public final LinearLayout buttonsLayout;
    public final TextView confirmText;

    public DialogSignModel viewModel;

    /**
     * Only stores the two views; the viewModel field stays null until it is assigned.
     */
    public DialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonsLayout, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.confirmText = confirmText;
    }
}
