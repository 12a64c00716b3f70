/*
 * A refreshable video list screen, opened by route, that reads an id and a promotion flag from the
 * launching intent, passes the flag to the view model's promotionState and starts the first load
 * with the id. The title is set from a string resource each time the screen starts, and
 * createRefreshLayout hands the base class the refresh layout held by the binding. A scroll
 * listener on the list watches for the list coming to rest at either end. While the view model's
 * endState is set, it flips the view model's loadingState3 flag.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM;

import app.base.mvvm.BaseRefreshActivity;
import com.lorlavel.android.R;
import app.home.databinding.AbstractStarVideoActBinding;
import app.ui.binding.TextViewBinding;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

@Route(path = "/videoList/index")
public final class StarVideoActivity extends BaseRefreshActivity<AbstractStarVideoActBinding, StarVideoActVM> {

    /**
     * Stays empty when the intent has no extras at all. In that case the first load is still
     * requested with the empty id.
     */
    public String douyinId = "";
    /**
     * Stays 0 when the intent has no extras. Otherwise it is parsed from a string extra.
     */
    public int promotionType;

    @Override
    public int getLayoutId() {
        return R.layout.act_video_list;
    }

    @Override
    public Class<StarVideoActVM> getViewModelClass() {
        return StarVideoActVM.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the title is re-applied each time.
        String string = getResources().getString(R.string.video_title);
        setTitleText(string);
    }

    @Override
    public com.scwang.smart.refresh.layout.SmartRefreshLayout createRefreshLayout() {
        // Returns null while the binding has not been created yet.
        AbstractStarVideoActBinding abstractStarVideoActBinding = this.binding;
        if (abstractStarVideoActBinding != null) {
            return abstractStarVideoActBinding.forumRefreshLayout;
        }
        return null;
    }

    @Override
    public void onViewBound() {
        ObservableInt observableInt;
        super.onViewBound();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // These fallbacks apply only when extras exist but lack the key. A missing extras
            // bundle skips both reads.
            String string = extras.getString("douyin_id", "12345678901");
            this.douyinId = string;
            String string2 = extras.getString("is_promotion", "1");
            // The extra must hold a decimal integer string, because Integer.parseInt throws
            // NumberFormatException on anything else, including an empty string.
            this.promotionType = Integer.parseInt(string2);
        }
        StarVideoActVM starVideoActVM = this.viewModel;
        // The flag is pushed into promotionState before loadStarRankData is called, so the load
        // starts with the state already set.
        if (!(starVideoActVM == null || (observableInt = starVideoActVM.promotionState) == null)) {
            observableInt.set(this.promotionType);
        }
        StarVideoActVM starVideoActVM2 = this.viewModel;
        if (starVideoActVM2 != null) {
            starVideoActVM2.loadStarRankData(true, this.douyinId);
        }
        AbstractStarVideoActBinding abstractStarVideoActBinding = this.binding;
        if (abstractStarVideoActBinding != null) {
            TextViewBinding toolbar = abstractStarVideoActBinding.listFooter;
            if (toolbar != null) {
                TextView textView = toolbar.textView;
                if (textView != null) {
                    // The footer caption is fixed text, written only when the binding, the footer
                    // binding and its TextView all exist.
                    textView.setText("显示近期的视频");
                }
            }
        }
        AbstractStarVideoActBinding abstractStarVideoActBinding2 = this.binding;
        if (abstractStarVideoActBinding2 != null) {
            RecyclerView list = abstractStarVideoActBinding2.forumRecyclerView;
            if (list != null) {
                // A new listener is added on each onViewBound call.
                list.addOnScrollListener(new RecyclerView.OnScrollListener() {

                    // When the list settles at its bottom, loadingState3 becomes true; at its top, false.
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                        // 0 is RecyclerView.SCROLL_STATE_IDLE, so the checks run only once
                        // scrolling has stopped, not on every frame.
                        if (i == 0) {
                            AbstractStarVideoActBinding abstractStarVideoActBinding = StarVideoActivity.this.binding;
                            boolean z = true;
                            ObservableBoolean observableBoolean;
                            // Leaving the block through break keeps z true. Running off its end
                            // sets z to false. Each other path returns without touching
                            // loadingState3.
                            toggle:
                            {
                                if (abstractStarVideoActBinding != null) {
                                    ViewGroup viewGroup = abstractStarVideoActBinding.forumRecyclerView;
                                    // canScrollVertically(1) is false when nothing remains below.
                                    // A list too short to scroll at all also passes here, so it
                                    // takes the true branch and never reaches the top check.
                                    if (viewGroup != null && !viewGroup.canScrollVertically(1)) {
                                        StarVideoActVM starVideoActVM = StarVideoActivity.this.viewModel;
                                        if (starVideoActVM != null) {
                                            ObservableBoolean endState = starVideoActVM.endState;
                                            if (endState != null && endState.get()) {
                                                observableBoolean = starVideoActVM.getLoadingState3();
                                                if (observableBoolean != null) {
                                                    break toggle;
                                                }
                                                // At the bottom with endState set but no
                                                // loadingState3, the handler returns at once and
                                                // skips the top check.
                                                return;
                                            }
                                        }
                                    }
                                }
                                // Reached when the bottom test fails: the binding or list is
                                // missing, the list can still scroll down, the view model is
                                // absent, or endState is unset.
                                AbstractStarVideoActBinding abstractStarVideoActBinding2 = StarVideoActivity.this.binding;
                                if (abstractStarVideoActBinding2 == null) {
                                    return;
                                }
                                ViewGroup viewGroup2 = abstractStarVideoActBinding2.forumRecyclerView;
                                if (viewGroup2 == null || viewGroup2.canScrollVertically(-1)) {
                                    return;
                                }
                                StarVideoActVM starVideoActVM2 = StarVideoActivity.this.viewModel;
                                if (starVideoActVM2 == null) {
                                    return;
                                }
                                ObservableBoolean endState2 = starVideoActVM2.endState;
                                // Both branches need endState to be true, so while it is false,
                                // settling at either end leaves loadingState3 as it is.
                                if (endState2 == null || !endState2.get()) {
                                    return;
                                }
                                observableBoolean = starVideoActVM2.getLoadingState3();
                                if (observableBoolean == null) {
                                    return;
                                }
                                // For example, a long list dragged back to its very top with
                                // endState true ends here, and loadingState3 is set to false.
                                z = false;
                            }
                            observableBoolean.set(z);
                        }
                    }
                });
            }
        }
    }
}
