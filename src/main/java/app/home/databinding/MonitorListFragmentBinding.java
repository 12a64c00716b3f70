/*
 * Declares the views of a list screen: a MySmartRefreshLayout around a RecyclerView, and an
 * empty-state container with an image and a text. It also has a MonitorListFgVM variable slot. The
 * class is abstract and holds no binding logic.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;

public abstract class MonitorListFragmentBinding extends ViewDataBinding {
    public final android.widget.ImageView emptyImage;
    public final com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout emptyContainer;
    public final android.widget.TextView tvEmpty;
    public MonitorListFgVM viewModel;

    public MonitorListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView emptyImage
        , com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout emptyLayout
        , android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        // The emptyLayout and emptyText arguments are stored as emptyContainer and tvEmpty.
        this.emptyContainer = emptyLayout;
        this.tvEmpty = emptyText;
    }

}
