package app.starrank.tab;

import androidx.fragment.app.Fragment;

import com.prilanor.android.homemodule.ui.activity.MonitorActivity;

import t.m.d.q_2;
import t.m.d.v_2;

/**
 * Count and titles come from tabTitles, and fragments come from fragments at the same index. Both
 * lists must stay equally long.
 */
public final class MonitorPagerAdapter extends v_2 {

    public final MonitorActivity activity;

    @Override
    public int a() {
        return this.activity.tabTitles.size();
    }

    @Override
    public Fragment b(int position) {
        Object fragment = this.activity.fragments.get(position);
        return (Fragment) fragment;
    }

    @Override
    public CharSequence a(int position) {
        Object title = this.activity.tabTitles.get(position);
        return (CharSequence) title;
    }

    public MonitorPagerAdapter(MonitorActivity activity, q_2 fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }
}
