/*
 * Registers a screen with ARouter and gives the base activity only its data-binding layout and the
 * CollectUserViewModel class to build; the activity has no logic of its own.
 */
package com.prilanor.android.module_search.activity.collect;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.mvvm.BaseMvvmActivity;
import app.search.R;
import app.search.databinding.AbstractCollectUserBinding;

@Route(path = "/addBigGun/index")
public final class CollectUserActivity extends BaseMvvmActivity<AbstractCollectUserBinding, CollectUserViewModel> {

    @Override
    public Class<CollectUserViewModel> getViewModelClass() {
        return CollectUserViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_activity_collect_user;
    }
}
