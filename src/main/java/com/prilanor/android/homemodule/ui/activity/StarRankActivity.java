/*
 * Hosts a star ranking screen with a tab list and a view pager. onViewBound reads the category and
 * rank type from the intent, underlines the subtitle, shows rank update times sent over the event
 * bus as the view model title, and registers a layout listener. The listener measures
 * availableHeight, the space from the content layout's top to the display bottom. That listener is
 * added in onViewBound and removed in onStop. selectTab keeps the list and the pager on the same
 * index.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.common.bean.StarMenu;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import app.base.mvvm.BaseRefreshActivity;
import app.main.core.home.R;
import app.home.databinding.StarRankActBinding;
import app.star.category.StarCategoryPopup;

import java.util.HashMap;

@Route(path = "/bigGunRank/index", extras = 10000)
public final class StarRankActivity extends BaseRefreshActivity<StarRankActBinding, StarRankActVM> {

    public StarCategory starCategory;
    public StarMenu starMenu;
    public int category, rankType, tabIndex, count;
    public HashMap<Integer, Fragment> fragments = new HashMap<>();
    public StarCategoryPopup fragmentAdapter;
    /**
     * Pixels from the content layout's top edge to the bottom of the real display, refreshed on
     * each global layout.
     */
    public int availableHeight;

    @Override
    public @LayoutRes int getLayoutId() {
        return R.layout.act_star_rank;
    }

    @Override
    public void onViewBound() {
        super.onViewBound();
        Intent intent = getIntent();

        // A missing intent, missing extras or missing key all give 0; a non-numeric string makes
        // parseInt throw.
        category = Integer.parseInt(intent != null && intent.getExtras() != null ?
                intent.getExtras().getString("category", "0") : "0");
        rankType = Integer.parseInt(intent != null && intent.getExtras() != null ?
                intent.getExtras().getString("type", "0") : "0");

        // setPaintFlags replaces every existing paint flag with the underline flag alone.
        if (binding != null && binding.subtitleView != null) binding.subtitleView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        final String rankUpKey = LiveDataBusEvent.HOME.INSTANCE.getSTAR_RANK_UPDATE_TIME();
        // Bound to this activity's lifecycle, so updates stop when it is destroyed.
        LiveEventBus.get(rankUpKey, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String object) {
                if (object instanceof String) {
                    final String updateTime = (String) object;
                    // 值变化时才更新并通知
                    if (viewModel != null && viewModel.title != null && updateTime != viewModel.title.get()) {
                        viewModel.title.set(updateTime);
                    }
                }
            }
        });
        if (binding != null && binding.contentLayout != null) {
            ViewTreeObserver observer = binding.contentLayout.getViewTreeObserver();
            if (observer != null) observer.addOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Kept in a field so onStop removes the same instance that onViewBound added.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            final int[] location = new int[2];
            if (binding != null && binding.contentLayout != null) {
                binding.contentLayout.getLocationOnScreen(location);
            }
            final Point point = new Point();
            final WindowManager windowManager = getWindowManager();
            windowManager.getDefaultDisplay().getRealSize(point);

            // With a 2400-pixel display and the content top at 300, availableHeight is 2100;
            // without a binding the location stays 0, giving the full height.
            availableHeight = point.y - location[1];
        }
    };

    /**
     * The parameter shadows the tabIndex field, which this method leaves unchanged.
     */
    public final void selectTab(int tabIndex) {
        if (binding != null && binding.recyclerView != null) {
            // The list scrolls to the same index the pager is about to show.
            binding.recyclerView.smoothScrollToPosition(tabIndex);
        }
        // The adapter's page count is used rather than the attached page views, so a page not
        // yet created is still selected along with the list above.
        int childCount = binding != null && binding.viewPager != null && binding.viewPager.getAdapter() != null
                ? binding.viewPager.getAdapter().getCount() : 0;
        // 显示fragment
        if (childCount > tabIndex) {
            // An index at or past the page count only scrolls the list: with 3 pages, index 3
            // leaves the pager where it was.
            if (binding != null && binding.viewPager != null) {
                binding.viewPager.setCurrentItem(tabIndex);
            }
        }
    }

    @Override
    public Class<StarRankActVM> getViewModelClass() {
        return StarRankActVM.class;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the listener on stop ends layout callbacks while the screen is hidden.
        if (binding != null && binding.contentLayout != null) {
            ViewTreeObserver observer = binding.contentLayout.getViewTreeObserver();
            if (observer != null) observer.removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
