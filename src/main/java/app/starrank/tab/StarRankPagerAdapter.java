package app.starrank.tab;

import android.view.ViewGroup;

import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.homemodule.ui.activity.StarRankActivity;

import java.util.ArrayList;

import t.m.d.q_2;
import t.m.d.y_2;

/**
 * Page count and tab titles both come from categories, so title i is the name of category i.
 */
public final class StarRankPagerAdapter extends y_2 {

    public final StarRankActivity activity;

    public final ArrayList categories;

    @Override
    public int a() {
        return this.categories.size();
    }

    @Override
    public CharSequence a(int position) {
        return ((StarCategory) this.categories.get(position)).getName();
    }

    @Override
    public Object a(ViewGroup container, int position) {
        Object item = super.a(container, position);
        return item;
    }

    public StarRankPagerAdapter(StarRankActivity activity, ArrayList categories, q_2 fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
        this.categories = categories;
    }
}
