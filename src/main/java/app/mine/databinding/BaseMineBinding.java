/*
 * Abstract data-binding base for the mine screen that keeps the title text, divider and refresh
 * layout views handed in by a subclass, plus the bindable MineViewModel that the subclass reads
 * when it rebinds.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

public abstract class BaseMineBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final View divider;
    @NonNull
    public final MySmartRefreshLayout refreshLayout;
    /**
     * Written by subclass setters such as MineBinding.setViewModel, and read directly by their
     * executeBindings.
     */
    @Bindable
    public MineViewModel viewModel;

    public BaseMineBinding(@Nullable Object bindingComponent, @NonNull View root,
                           int localFieldCount, TextView titleView, View divider, MySmartRefreshLayout mySmartRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.divider = divider;
        this.refreshLayout = mySmartRefreshLayout;
    }

}
