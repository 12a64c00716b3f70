/*
 * Refreshable screen routed at "/videoRank/index". On each start it paints the binding's divider
 * and the action_bar view with the color_5657F0 colour. When views are bound it replaces the back
 * arrow image with white_arrows_icon.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel;

import app.base.mvvm.BaseRefreshActivity;
import androidx.core.content.ContextCompat;
import app.databinding3.DrawableIds;
import com.lorlavel.android.R;
import app.databinding3.ViewIds;
import app.home.databinding.HotVideoRankBinding;

@Route(path = "/videoRank/index", extras = 10000)
public final class HotVideoRankActivity extends BaseRefreshActivity<HotVideoRankBinding, HotVideoRankViewModel> {


    @Override
    public void onStart() {
        super.onStart();
        HotVideoRankBinding binding = this.binding;
        if (binding != null) {
            View divider = binding.divider;
            if (divider != null) {
                divider.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_5657F0));
            }
        }
        View actionBar = this.findViewById(ViewIds.action_bar);
        if (actionBar != null) {
            // The cast requires action_bar to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) actionBar;
            constraintLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_5657F0));
        }

    }


    @Override
    public void onViewBound() {
        // The base binding step runs first, before the arrow is looked up.
        super.onViewBound();
        ImageView backArrow = this.findViewById(ViewIds.action_bar_arrows);
        // There is no null check here, so the layout must contain action_bar_arrows.
        backArrow.setImageResource(DrawableIds.white_arrows_icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_video_rank;
    }

    @Override
    public Class<HotVideoRankViewModel> getViewModelClass() {
        return HotVideoRankViewModel.class;
    }
}
