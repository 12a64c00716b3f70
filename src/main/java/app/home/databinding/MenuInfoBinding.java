/*
 * Abstract data-binding base that only holds the bound MenuInfo variable, for a concrete subclass
 * to set and read.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.MenuInfo;

public abstract class MenuInfoBinding extends ViewDataBinding {
    public MenuInfo mmenu;

    public MenuInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
