/*
 * Holds a home menu binding's variables, a HomeMenuViewModel and a Menu, as public fields; the
 * constructor only forwards its arguments to the superclass.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.bean.Menu;
import com.prilanor.android.homemodule.ui.viewmodel.HomeMenuViewModel;

public abstract class HomeMenuBindingBase extends ViewDataBinding  {

  // variables
  public HomeMenuViewModel viewModel;

  public Menu menu;

  public HomeMenuBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
