/*
 * Routed screen that only names its layout and view model class to BaseMvvmActivity and adds no
 * behaviour of its own.
 */
package com.prilanor.android.homemodule.ui.activity;

import androidx.annotation.LayoutRes;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.ui.viewmodel.OfficialVM;

import app.base.mvvm.BaseMvvmActivity;
import app.main.core.home.R;
import app.home.databinding.OfficialBinding;

@Route(path = "/officialAccount/index", extras = 10000)
public final class OfficialActivity extends BaseMvvmActivity<OfficialBinding, OfficialVM> {

    @Override
    public @LayoutRes int getLayoutId() {
        return R.layout.act_official;
    }

    @Override
    public Class<OfficialVM> getViewModelClass() {
        return OfficialVM.class;
    }
}
