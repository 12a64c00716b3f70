/*
 * Serves the activity's fragments and tabTitles lists to a FragmentPagerAdapter; the page count
 * comes from tabTitles.
 */
package app.starrank.tab;

import androidx.fragment.app.Fragment;

import com.prilanor.android.homemodule.ui.activity.MonitorActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class MonitorPagerAdapter extends FragmentPagerAdapter {

    public final MonitorActivity activity;

    @Override
    public int getCount() {
        // getItem indexes fragments with these same positions, so both lists must have the same
        // length.
        return this.activity.tabTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        Object fragment = this.activity.fragments.get(position);
        return (Fragment) fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Object title = this.activity.tabTitles.get(position);
        return (CharSequence) title;
    }

    public MonitorPagerAdapter(MonitorActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }
}
