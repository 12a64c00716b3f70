/*
 * Inflates view_home_top in a field initializer, gives the binding a reference to this view, and
 * adds the binding's root. setData then swaps the user info the layout reads.
 */
package com.prilanor.android.homemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.prilanor.android.homemodule.ui.bean.HomeIndexBean;

import app.home.databinding.HomeTopBinding;

/**
 * Top bar of the home page: shows the bound Douyin user of the home index data.
 */
public final class HomeTopView extends FrameLayout {
    /**
     * Runs after FrameLayout's constructor, so getContext is available; the root is added in the
     * constructor rather than by the inflater.
     */
    public HomeTopBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.lorlavel.android.R.layout.view_home_top, this, false);

    public HomeTopView(Context context) {
        this(context, null);
    }

    public HomeTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before the root is added, so the layout's expressions can reach this view from the
        // first frame.
        mBinding.mHomeTopView = this;
        addView(mBinding.getRoot());
    }

    /**
     * A null index clears the user; the binding redraws from its fields on the next frame.
     */
    public final void setData(HomeIndexBean data) {
        mBinding.mUserInfo = data != null ? data.getAuth_user_data_info().getUser_info() : null;
        mBinding.invalidateAll();
    }
}
