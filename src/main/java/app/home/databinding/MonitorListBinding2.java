/*
 * Declares an abstract binding base exposing a MonitorListFgVM and a DataMonitor as public
 * variables for a subclass to bind; the constructor only forwards to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.DataMonitor;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;

public abstract class MonitorListBinding2 extends ViewDataBinding {

	public MonitorListFgVM viewModel;
	public DataMonitor dataMonitor;

	public MonitorListBinding2(Object component, View root, int id) {
		super(component, root, id);
	}
}
