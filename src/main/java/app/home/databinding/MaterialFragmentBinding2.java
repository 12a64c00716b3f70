/*
 * Declares nullable variables for a material fragment layout: a hot info entry, its index, a
 * selected flag and a view model. The constructor leaves all four unset and only forwards the
 * component, root and local field count to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.HotInfo;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

public abstract class MaterialFragmentBinding2 extends ViewDataBinding {
    @Nullable
    public HotInfo hotInfo;
    @Nullable
    public Integer index;
    @Nullable
    public Boolean isSelected;
    @Nullable
    public MaterialFgVM viewModel;

    public MaterialFragmentBinding2(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
