/*
 * Abstract binding for the DaRenMonitor list screen, holding the included action bar binding and a
 * DaRenMonitorListVM slot for subclasses.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActionBarBinding;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.mine.ui.viewmodel.DaRenMonitorListVM;

public abstract class DaRenMonitorBaseBinding extends ViewDataBinding {
    public final ActionBarBinding helper;

    public DaRenMonitorBaseBinding(Object obj, View view, int i
            , ActionBarBinding actionBarBinding
            , MySmartRefreshLayout mySmartRefreshLayout
    ) {
        super(obj, view, i);
        this.helper = actionBarBinding;
        ActionBarBinding actionBarBinding2 = this.helper;
        // Registering the action bar binding as contained ties its rebinding to this binding; a
        // layout without it passes null and is skipped.
        if (actionBarBinding2 != null) {
            setContainedBinding(actionBarBinding2);
        }
    }

    public DaRenMonitorListVM viewModel;

}
