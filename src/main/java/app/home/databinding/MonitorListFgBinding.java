/*
 * Holds a MonitorListFgVM and a DataMonitor variable for one layout, both null until assigned; the
 * constructor only forwards to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.DataMonitor;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;

public abstract class MonitorListFgBinding extends ViewDataBinding {
  public MonitorListFgVM viewModel;

  public DataMonitor monitor;

  public MonitorListFgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
