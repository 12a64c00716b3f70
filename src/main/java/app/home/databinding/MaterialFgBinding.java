/*
 * Abstract binding base declaring three variables (a view model, a music item and a rank) for
 * subclasses to set and read; its constructor only forwards to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.MusicInfo;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

public abstract class MaterialFgBinding extends ViewDataBinding {
	//声明变量
	public MaterialFgVM hotInfo;
	public MusicInfo musicInfo;
	public Integer rank;


	public MaterialFgBinding(Object lock, View root, int localFieldCount) {
		super(lock, root, localFieldCount);
	}


}
