/*
 * Abstract data-binding base that only carries a view model: it passes its constructor arguments
 * unchanged to ViewDataBinding and leaves setViewModel for a subclass to implement.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel;

public abstract class BadWordsCheckBinding2 extends ViewDataBinding {

    // variables
    public BadWordsCheckViewModel mViewModel;

    public BadWordsCheckBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(BadWordsCheckViewModel viewModel);
}
