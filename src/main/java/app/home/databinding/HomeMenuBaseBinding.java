/*
 * Abstract data-binding base that forwards its arguments to ViewDataBinding and holds the home
 * menu view model slot.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.HomeMenuViewModel;

public abstract class HomeMenuBaseBinding extends ViewDataBinding {

    public HomeMenuViewModel viewModel;

    public HomeMenuBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
