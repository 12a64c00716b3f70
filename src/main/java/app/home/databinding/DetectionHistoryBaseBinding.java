/*
 * Abstract data-binding base for the detection history screen that holds the included action bar
 * binding, two layouts and a history view model slot.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActionBarBinding;

import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM;

public abstract class DetectionHistoryBaseBinding extends ViewDataBinding {

    public final ActionBarBinding actionBar;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public DetectionHistoryVM viewModel;

    public DetectionHistoryBaseBinding(Object obj, View view, int i, ActionBarBinding actionBarBinding, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.actionBar = actionBarBinding;
        // Linking the include as a contained binding ties it to this binding's rebinds; a null
        // include is skipped.
        if (actionBarBinding != null) {
            setContainedBinding(actionBarBinding);
        }
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
    }
}
