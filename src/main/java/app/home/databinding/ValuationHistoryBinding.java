/*
 * Abstract data-binding base for the valuation history screen that holds an included action bar
 * binding, two LinearLayouts and the view model for subclasses.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM;

import app.databinding.ActionBarBinding;

public abstract class ValuationHistoryBinding extends ViewDataBinding {

    // views
    public final ActionBarBinding actionBar;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;

    // variables
    public ValuationHistoryVM viewModel;

    /**
     * The parameter names differ from the fields: leftLayout becomes headerLayout and rightLayout
     * becomes footerLayout. A non-null action bar is registered as a contained binding of this
     * one.
     */
    public ValuationHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            ActionBarBinding headerBar, LinearLayout leftLayout, LinearLayout rightLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = headerBar;
        if (headerBar != null) {
            setContainedBinding(headerBar);
        }
        this.headerLayout = leftLayout;
        this.footerLayout = rightLayout;
    }
}
