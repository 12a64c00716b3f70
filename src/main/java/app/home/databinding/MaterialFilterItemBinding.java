/*
 * Declares a binding base with no views, carrying only three variable slots: a MaterialFilterBean,
 * a MaterialFilterPopup in the adapter slot, and an Integer position.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MaterialFilterItemBinding extends ViewDataBinding {
    public com.prilanor.android.homemodule.ui.bean.MaterialFilterBean filterItem;
    public app.material.filter.MaterialFilterPopup adapter;
    public java.lang.Integer position;

    public MaterialFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
