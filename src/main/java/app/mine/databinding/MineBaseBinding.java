/*
 * An abstract data-binding base that holds the wallet and view model variables as public fields,
 * for subclasses to set and to read during binding.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.bean.Wallet;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

public abstract class MineBaseBinding extends ViewDataBinding {

	public Wallet wallet;
	public MineViewModel viewModel;

	public MineBaseBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

}
