/*
 * Abstract binding for a screen that holds a refresh layout around a recycler view. The subclass
 * passes both views in, and the view model sits in a public field that this class never reads.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

public abstract class MaterialFragmentBinding extends ViewDataBinding {

    public MaterialFgVM mViewModel;
    public final MySmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public MaterialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MySmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
