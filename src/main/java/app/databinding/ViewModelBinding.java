/*
 * Abstract binding base that adds a public, settable RealmNameVM field and passes construction
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.base.RealmNameVM;

/**
 * <P>基类的ViewModel绑定</p>
 */
public abstract class ViewModelBinding extends ViewDataBinding {

    public RealmNameVM viewModel;

    public ViewModelBinding(Object component, View root, int fields) {
        super(component, root, fields);
    }
}
