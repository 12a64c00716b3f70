/*
 * Abstract binding base exposing the refresh layout a subclass supplies and a StarRankFgVM
 * variable; construction forwards lock, root and field count, then stores the layout.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankFgVM;

public abstract class StarRankBinding extends ViewDataBinding {
	//常量
	public final MySmartRefreshLayout refreshLayout;
	//变量
	public StarRankFgVM viewModel;

	public StarRankBinding(Object lock, View root, int localFieldCount, MySmartRefreshLayout refreshLayout) {
		super(lock, root, localFieldCount);
		this.refreshLayout = refreshLayout;
	}
}
