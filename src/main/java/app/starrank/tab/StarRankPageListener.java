/*
 * When a star-rank page is selected, it scrolls the category list to the matching row and tells
 * the view model which category is chosen. It then records that category and its position on the
 * activity and puts the category id into the view model's hint as text.
 */
package app.starrank.tab;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.homemodule.ui.activity.StarRankActivity;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM;

import app.home.databinding.StarRankActBinding;

import java.util.ArrayList;

public final class StarRankPageListener implements ViewPager.OnPageChangeListener {

    public final StarRankActivity activity;

    public final ArrayList categories;

    /**
     * Only the settled selection matters; scroll progress and scroll state changes are ignored.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        StarRankActBinding binding = this.activity.binding;
        RecyclerView rankList;
        if (binding != null) {
            rankList = binding.categoryList;
            if (rankList != null) {
                rankList.smoothScrollToPosition(position);
            }
        }

        StarRankActVM actVM = this.activity.viewModel;
        if (actVM != null) {
            actVM.selectCategory(position);
        }

        // Page positions double as indexes into categories, so this list needs an entry for every
        // page.
        this.activity.starCategory = (StarCategory) this.categories.get(position);
        this.activity.count = position;
        StarRankActVM actVM2 = this.activity.viewModel;
        if (actVM2 != null) {
            ObservableField filterHint = actVM2.hint;
            if (filterHint != null) {
                StarCategory category = this.activity.starCategory;
                // Id 12 gives the hint "12"; with no category, String.valueOf gives the text
                // "null".
                String hint = String.valueOf(category != null ? Integer.valueOf(category.getId()) : null);
                filterHint.set(hint);


            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    public StarRankPageListener(StarRankActivity activity, ArrayList categories) {
        this.activity = activity;
        this.categories = categories;
    }
}
