/*
 * Abstract data-binding base that forwards its constructor arguments to ViewDataBinding and
 * exposes four public fields: a HotUserInfo, a HomeViewModel and two Integers, position and count.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.bean.HotUserInfo;
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;

public abstract class HotUserBinding extends ViewDataBinding {
  public HotUserInfo hotUserInfo;

  public Integer position;

  public Integer count;

  public HomeViewModel viewModel;

  public HotUserBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
