/*
 * Builds one page per star category with a FragmentStatePagerAdapter. The page count and titles
 * come from the categories list. Each page's fragment gets its arguments from its category and
 * from the activity's star menu at the time it is built.
 */
package app.starrank.tab;

import android.os.Bundle;
import android.view.ViewGroup;

import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.common.bean.StarMenu;
import com.prilanor.android.homemodule.ui.activity.StarRankActivity;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.home.ui.page.StarRankFragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class StarRankPagerAdapter extends FragmentStatePagerAdapter {

    public final StarRankActivity activity;

    public final ArrayList categories;

    @Override
    public int getCount() {
        // FragmentStatePagerAdapter can destroy off-screen fragments, so getItem may run again for
        // a position and build a fresh fragment from the current menu.
        return this.categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((StarCategory) this.categories.get(position)).getName();
    }

    /**
     * One StarRankFragment per category, told the menu type, the category id, its page position and
     * the menu texts.
     */
    @Override
    public Fragment getItem(int position) {
        StarRankFragment fragment = new StarRankFragment();
        StarMenu menu = this.activity.starMenu;
        Bundle bundle = new Bundle();
        // Without a star menu, the fragment receives type 0 and a null menuInfo.
        bundle.putInt("type", menu != null ? menu.getType() : 0);
        bundle.putInt("categoryId", ((StarCategory) this.categories.get(position)).getId());
        bundle.putInt("pos", position);
        bundle.putSerializable("menuInfo", menu != null ? menu.getText() : null);
        fragment.setArguments(bundle);
        return fragment;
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
