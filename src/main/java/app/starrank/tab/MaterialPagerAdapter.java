/*
 * Serves the activity's fragments and titles lists to a FragmentPagerAdapter; the page count comes
 * from the titles list.
 */
package app.starrank.tab;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prilanor.android.homemodule.ui.activity.MaterialActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class MaterialPagerAdapter extends FragmentPagerAdapter {

    public final MaterialActivity activity;

    @Override
    public int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page counts as
        // removed and is fetched again.
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        return item;
    }

    @Override
    public int getCount() {
        // getItem indexes fragments with positions counted from titles, so both lists must have
        // the same length.
        return this.activity.titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        Object fragment = this.activity.fragments.get(position);
        return (Fragment) fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Object title = this.activity.titles.get(position);
        return (CharSequence) title;
    }

    public MaterialPagerAdapter(MaterialActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }
}
