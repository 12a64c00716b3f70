/*
 * Supplies the base activity with its view model class and layout. Once the binding exists, it
 * hands itself to one binding variable.
 */
package com.prilanor.android.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel;

import app.base.mvvm.BaseMvvmActivity;
import app.mine.R;
import app.mine.databinding.UserInfoDetailBinding;

/** The profile page: its binding and view model do the work, the binding also takes the activity as its context. */
@Route(path = "/my/userInfoActivity")
public final class UserInfoDetailActivity extends BaseMvvmActivity<UserInfoDetailBinding, UserInfoDetailViewModel> {

    @Override
    public Class<UserInfoDetailViewModel> getViewModelClass() {
        return UserInfoDetailViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_user_info_detail;
    }

    @Override
    public void onViewBound() {
        // Data binding matches variables by numeric id; if the layout has no variable with id 3,
        // setVariable returns false and sets nothing, so this number must match the generated one.
        binding.setVariable(3, this);
    }
}
