/*
 * Abstract data binding for a detection account row that holds two bound variables, a DetectionFun
 * item and a DetectionAccountVM view model, which DetectionAccountItemBinding sets and then reads
 * when binding views and handling taps.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.detection.DetectionFun;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM;

public abstract class AbstractDetectionAccountBinding extends ViewDataBinding {
    public DetectionFun item;
    public DetectionAccountVM viewModel;

    public AbstractDetectionAccountBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
