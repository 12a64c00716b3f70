package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActionBarBinding;
import app.ui.binding.TextViewBinding;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM;

/**
 * Base for the star video screen: a list, a refresh layout and two included bindings.
 */
public abstract class AbstractStarVideoActBinding extends ViewDataBinding {
    public StarVideoActVM viewModel;
    public final TextViewBinding toolbar;
    public final ActionBarBinding actionBar;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final MySmartRefreshLayout refreshLayout;

    public AbstractStarVideoActBinding(Object bindingComponent, View root, int localFieldCount, TextViewBinding toolbar,
            ActionBarBinding actionBar, LinearLayout listContainer, RecyclerView recyclerView,
            MySmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Included bindings may be null. When present, they are linked to this outer binding so
        // their changes reach it.
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        this.actionBar = actionBar;
        if (actionBar != null) {
            actionBar.mContainingBinding = this;
        }
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
