/*
 * Inflates view_home_banner once, in a field initializer, and adds its root in the constructor.
 * setBannerData then hands the banner widget a new LinkBannerAdapter built from a placeholder
 * drawable, the banner itself and the given list.
 */
package com.prilanor.android.homemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.prilanor.android.homemodule.ui.bean.BannerInfo;

import java.util.List;

import app.home.databinding.BannerBindingImpl;
import app.home.ui.page.LinkBannerAdapter;

/**
 * Banner strip of the home page: cover images that open their links.
 */
public final class HomeBannerView extends FrameLayout {
    /**
     * Field initializers run after FrameLayout's constructor, so getContext is ready here;
     * attachToRoot is false because the constructor adds the root itself.
     */
    public BannerBindingImpl mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.lorlavel.android.R.layout.view_home_banner, this, false);

    public HomeBannerView(Context context) {
        this(context, null);
    }

    public HomeBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(mBinding.getRoot());
    }

    public final void setBannerData(List<BannerInfo> list) {
        // Each call replaces the adapter with a new one; the same list is passed for both list
        // arguments.
        mBinding.banner.setAdapter(new LinkBannerAdapter(ContextCompat.getDrawable(getContext(),
                app.binding.common.DrawableIds.place_726_260_6dp), mBinding.banner, list, list));
    }
}
