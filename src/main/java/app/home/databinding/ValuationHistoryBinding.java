package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM;

import app.databinding.ActionBarBinding;

public abstract class ValuationHistoryBinding extends ViewDataBinding {

    // views
    public final ActionBarBinding headerBar;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;

    // variables
    public ValuationHistoryVM viewModel;

    /**
     * Views are supplied by the subclass constructor and stay fixed afterwards.
     */
    public ValuationHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            ActionBarBinding headerBar, LinearLayout leftLayout, LinearLayout rightLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerBar = headerBar;
        // headerBar may be null. Only a present one gets this binding stored in its l field.
        if (headerBar != null) {
            headerBar.l = this;
        }
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
