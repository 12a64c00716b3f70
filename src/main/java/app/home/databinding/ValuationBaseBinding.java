/*
 * Abstract data-binding base holding three variable slots (a valuation function, a position and a
 * valuation view model) and otherwise forwarding its arguments to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.detection.ValuationFun;
import com.prilanor.android.homemodule.ui.viewmodel.ValuationVM;

public abstract class ValuationBaseBinding extends ViewDataBinding {
    public ValuationFun mValuationFun;
    public Integer mPosition;
    public ValuationVM mViewModel;

    public ValuationBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
