/*
 * Declares an abstract binding base for a layout with a ValuationVM variable, an included
 * ActionBarBinding and a LinearLayout container. The constructor stores both views and registers
 * the included binding through setContainedBinding, so this binding is its containing binding.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActionBarBinding;

import com.prilanor.android.homemodule.ui.viewmodel.ValuationVM;

public abstract class ValuationBinding extends ViewDataBinding {

	public ValuationVM viewModel;
	public final ActionBarBinding valuationItem;
	public final LinearLayout valuationContainer;

	public ValuationBinding(Object bindingComponent, View root, int id, ActionBarBinding valuationItem, LinearLayout valuationContainer) {
		super(bindingComponent, root, id);
		this.valuationItem = valuationItem;
		setContainedBinding(valuationItem);
		this.valuationContainer = valuationContainer;
	}
}
