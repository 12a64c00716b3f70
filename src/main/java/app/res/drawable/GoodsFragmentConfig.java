/*
 * Configures a fragment for the MVVM base class, naming GoodsVm as its view model class and
 * fragment_goods as its layout, bound through RankItemBindingBase.
 */
package app.res.drawable;

import com.prilanor.android.goods.ui.viewmodel.GoodsVm;

import app.base.mvvm.BaseMvvmFragment;
import app.goods.binding.RankItemBindingBase;

public final class GoodsFragmentConfig extends BaseMvvmFragment<RankItemBindingBase, GoodsVm> {

    @Override
    public Class<GoodsVm> getViewModelClass() {
        return GoodsVm.class;
    }

    @Override
    public int getLayoutId() {
        return com.lorlavel.android.R.layout.fragment_goods;
    }
}
