/*
 * Declares an abstract binding base holding a RecyclerView reference and a MaterialFilterPopup
 * variable. The constructor forwards the component, root and id to ViewDataBinding, then stores
 * the list view.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.material.filter.MaterialFilterPopup;

public abstract class MonitorRecyclerBinding extends ViewDataBinding {

	public MaterialFilterPopup viewModel;

	public final RecyclerView recyclerView;

	public MonitorRecyclerBinding(Object bindingComponent, View root, int id, RecyclerView recyclerView) {
		super(bindingComponent, root, id);
		this.recyclerView = recyclerView;
	}
}
