/*
 * Abstract data-binding base that holds an OfficialVM view model and an Official item for
 * subclasses, forwarding its constructor arguments straight to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.Official;
import com.prilanor.android.homemodule.ui.viewmodel.OfficialVM;

public abstract class OfficialBinding2 extends ViewDataBinding {

    // variables
    public OfficialVM mViewModel;
    public Official mOfficial;

    public OfficialBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
