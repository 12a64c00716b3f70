package app.starrank.tab;

import android.view.ViewGroup;

import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.homemodule.ui.activity.StarRankActivity;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Page count and tab titles both come from categories, so title i is the name of category i.
 */
public final class StarRankPagerAdapter extends FragmentStatePagerAdapter {

    public final StarRankActivity activity;

    public final ArrayList categories;

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((StarCategory) this.categories.get(position)).getName();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        return item;
    }

    public StarRankPagerAdapter(StarRankActivity activity, ArrayList categories, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
        this.categories = categories;
    }
}
