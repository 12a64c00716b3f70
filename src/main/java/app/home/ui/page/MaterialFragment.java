/*
 * Shows a refreshable materials list. The fragment gives BaseRefreshFragment its layout, its
 * view-model class and the binding's refresh layout. Once the view is bound, it reads "fromType"
 * and "category" from its arguments and passes them to loadMaterials. If the fragment has no
 * arguments, no load starts here.
 */
package app.home.ui.page;

import android.os.Bundle;

import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

import app.base.mvvm.BaseRefreshFragment;
import app.home.R;
import app.home.databinding.MaterialFgBindingImpl;

public final class MaterialFragment extends BaseRefreshFragment<MaterialFgBindingImpl, MaterialFgVM> {
    @Override
    public int getLayoutId() {
        return R.layout.fg_material;
    }

    @Override
    public Class<MaterialFgVM> getViewModelClass() {
        return MaterialFgVM.class;
    }


    @Override
    public boolean isViewModelScopedToActivity() {
        // Returning false tells the base class not to scope this view model to the activity.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewBound() {
        super.onViewBound();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Both values default to 1 when the key is absent, so a bundle with neither key still
            // loads with (true, 1, 1).
            int i = arguments.getInt("fromType", 1);
            int i2 = arguments.getInt("category", 1);
            MaterialFgVM viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.loadMaterials(true, i, i2);
            }
        }
    }

    @Override
    public com.scwang.smart.refresh.layout.SmartRefreshLayout createRefreshLayout() {
        MaterialFgBindingImpl materialFgBindingImpl = (MaterialFgBindingImpl) this.binding;
        if (materialFgBindingImpl != null) {
            return materialFgBindingImpl.refreshLayout;
        }
        // While the binding is not yet set there is no refresh layout to hand over.
        return null;
    }
}
