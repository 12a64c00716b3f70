/*
 * Abstract binding for the star video screen that holds a StarVideoActVM variable and the views of
 * its layout, two of which are included bindings nested in this one. Nothing is bound here; the
 * constructor only stores the views it is given.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActionBarBinding;
import app.ui.binding.TextViewBinding;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM;

public abstract class AbstractStarVideoActBinding extends ViewDataBinding {
    public StarVideoActVM vm;
    public final TextViewBinding listFooter;
    public final ActionBarBinding actionBar;
    public final LinearLayout actionBarLayout;
    public final RecyclerView forumRecyclerView;
    public final MySmartRefreshLayout forumRefreshLayout;

    public AbstractStarVideoActBinding(Object bindingComponent, View root, int localFieldCount, TextViewBinding toolbar,
            ActionBarBinding actionBar, LinearLayout listContainer, RecyclerView recyclerView,
            MySmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        // Each included binding is attached to this one as a contained binding, and the null
        // checks skip an include that was not passed in, so a null view is stored without being
        // attached.
        this.listFooter = toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.actionBar = actionBar;
        if (actionBar != null) {
            setContainedBinding(actionBar);
        }
        this.actionBarLayout = listContainer;
        this.forumRecyclerView = recyclerView;
        this.forumRefreshLayout = refreshLayout;
    }
}
