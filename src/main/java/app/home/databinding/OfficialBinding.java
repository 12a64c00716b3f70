/*
 * Abstract binding base holding the confirm button and content layout handed over by a subclass,
 * plus an OfficialVM variable for its bindings to read. The constructor forwards lock, root and
 * field count to ViewDataBinding before storing the two views.
 */
package app.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.OfficialVM;

public abstract class OfficialBinding extends ViewDataBinding {
	//常量
	public final Button confirmButton;
	public final RelativeLayout contentLayout;
	//变量
	public OfficialVM viewModel;

	public OfficialBinding(Object lock, View root, int localFieldCount, Button confirmButton, ImageView closeIcon, RelativeLayout contentLayout, RelativeLayout bottomLayout, View divider) {
		super(lock, root, localFieldCount);
		this.confirmButton = confirmButton;
		this.contentLayout = contentLayout;
	}

}
