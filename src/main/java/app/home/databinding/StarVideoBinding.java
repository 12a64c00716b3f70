/*
 * Abstract data-binding base that forwards its constructor arguments to ViewDataBinding and
 * exposes public, initially null fields for a StarVideoInfo and a StarVideoActVM.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.bean.StarVideoInfo;
import com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM;

public abstract class StarVideoBinding extends ViewDataBinding {
  public StarVideoInfo starVideoInfo;

  public StarVideoActVM viewModel;

  public StarVideoBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
