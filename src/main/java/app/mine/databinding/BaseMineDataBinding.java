/*
 * Abstract data-binding base for this module's layouts; it only forwards its constructor arguments
 * to ViewDataBinding.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMineDataBinding extends ViewDataBinding {
    public BaseMineDataBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
