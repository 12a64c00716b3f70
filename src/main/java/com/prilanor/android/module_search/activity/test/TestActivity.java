/*
 * Registers a routed screen on the refreshable base activity and supplies only its layout and the
 * TestViewModel class; list and binding behaviour come from the base class and the view model.
 */
package com.prilanor.android.module_search.activity.test;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.mvvm.BaseRefreshActivity;
import app.search.R;
import app.search.databinding.TestBinding;

@Route(path = "/search/testActivity")
public final class TestActivity extends BaseRefreshActivity<TestBinding, TestViewModel> {

    @Override
    public Class<TestViewModel> getViewModelClass() {
        return TestViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_activity_test;
    }
}
