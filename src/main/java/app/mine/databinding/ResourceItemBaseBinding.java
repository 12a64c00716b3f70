/*
 * Abstract base for ResourceTitleItemBinding. It holds the resourceInfo and viewModel variables
 * that the subclass setters assign and that its bind and click code reads, and the constructor
 * simply forwards to ViewDataBinding.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.bean.ResourceInfo;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

public abstract class ResourceItemBaseBinding extends ViewDataBinding {

    public ResourceInfo resourceInfo;

    public MineViewModel viewModel;

    public ResourceItemBaseBinding(
            Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
