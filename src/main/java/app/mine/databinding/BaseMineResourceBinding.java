/*
 * Abstract data-binding base that keeps no view references, only the bindable Resource and
 * MineViewModel variables that a subclass sets and reads while binding.
 */
package app.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.bean.Resource;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

public abstract class BaseMineResourceBinding extends ViewDataBinding {

    @Bindable
    public Resource resource;
    @Bindable
    public MineViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass may register;
     * MineNichesBinding passes 0.
     */
    public BaseMineResourceBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
