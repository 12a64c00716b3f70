/*
 * Abstract base for ResourceCoverItemBinding. It holds the resourceInfo and viewModel variables
 * that the subclass setters fill and that its bind and click code reads, and the constructor only
 * forwards to ViewDataBinding.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.bean.ResourceInfo;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

public abstract class ResourceHeaderBaseBinding extends ViewDataBinding {

    public ResourceInfo resourceInfo;

    public MineViewModel viewModel;

    public ResourceHeaderBaseBinding(
            Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
