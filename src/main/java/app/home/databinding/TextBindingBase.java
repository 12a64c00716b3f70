/*
 * Forwards the binding component, root view and field count to ViewDataBinding; the text view
 * argument is not kept.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    public TextBindingBase(Object obj, View v, int i, TextView text) {
        super(obj, v, i);
    }
}
