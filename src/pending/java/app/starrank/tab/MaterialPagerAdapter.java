package app.starrank.tab;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prilanor.android.homemodule.ui.activity.MaterialActivity;

import t.m.d.q_2;
import t.m.d.v_2;

/**
 * Page count and titles come from titles, and fragments come from mFragment at the same index.
 * mFragment must therefore cover every title position.
 */
public final class MaterialPagerAdapter extends v_2 {

    public final MaterialActivity activity;

    @Override
    public int a(Object obj) {
        return -2;
    }

    @Override
    public Object a(ViewGroup container, int position) {
        Object item = super.a(container, position);
        return item;
    }

    @Override
    public int a() {
        // Changing titles changes the page count, so mFragment must grow with it.
        return this.activity.titles.size();
    }

    @Override
    public Fragment b(int position) {
        Object fragment = this.activity.mFragment.get(position);
        return (Fragment) fragment;
    }

    @Override
    public CharSequence a(int position) {
        Object title = this.activity.titles.get(position);
        return (CharSequence) title;
    }

    public MaterialPagerAdapter(MaterialActivity activity, q_2 fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }
}
