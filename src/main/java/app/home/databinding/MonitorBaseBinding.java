/*
 * Declares an abstract binding base that only forwards its constructor arguments to
 * ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MonitorBaseBinding extends ViewDataBinding {
	public MonitorBaseBinding(Object bindingComponent, View contentView, int fieldCount) {
		super(bindingComponent, contentView, fieldCount);
	}
}
