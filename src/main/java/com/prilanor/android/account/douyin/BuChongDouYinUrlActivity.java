/*
 * Screen reached through its router path that copies the caller's "id" extra into its view model
 * and sets its title on each start. The base activity calls the two getters to get the layout and
 * the view model class.
 */
package com.prilanor.android.account.douyin;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.lorlavel.android.R;
import app.base.mvvm.BaseMvvmActivity;

@Route(path = "/addDouyinUrl/index")
public final class BuChongDouYinUrlActivity extends BaseMvvmActivity<ViewDataBinding, BuChongDouYinUrlVm> {

    @Override
    public void onViewBound() {
        // The id is copied only when the base class has already created the view model. A missing
        // intent, bundle or extra leaves it as the empty string.
        BuChongDouYinUrlVm viewModel = this.viewModel;
        if (viewModel != null) {
            Intent intent = getIntent();
            String id = "";
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    String string = extras.getString("id", "");
                    if (string != null) {
                        id = string;
                    }
                }
            }
            viewModel.itemId = id;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitleText("补充链接");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bu_chong_dou_yin_url;
    }

    @Override
    public Class<BuChongDouYinUrlVm> getViewModelClass() {
        return BuChongDouYinUrlVm.class;
    }
}
