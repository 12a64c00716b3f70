/*
 * Base binding that hands the component, root and local field count to ViewDataBinding and keeps
 * one TextView as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
    public final TextView textView;

    public TextViewBinding(Object obj, View view, int i, TextView textView2) {
        super(obj, view, i);
        this.textView = textView2;
    }
}
