/*
 * Forwards a category picked in the category list to the activity's selectTab, using the same
 * position as the page index.
 */
package app.starrank.tab;

import com.prilanor.android.homemodule.ui.activity.StarRankActivity;

import app.star.category.StarCategoryListener;

public final class StarRankCategoryListener implements StarCategoryListener {

    public final StarRankActivity activity;

    @Override
    public void onCategorySelected(int position) {
        this.activity.selectTab(position);
    }

    public StarRankCategoryListener(StarRankActivity star) {
        this.activity = star;
    }
}
