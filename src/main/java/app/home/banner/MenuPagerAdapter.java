/*
 * FragmentPagerAdapter that builds one HomeMenuFragment per PageMenu in the shared list, passing
 * the page under "list" and its index under "position". Each fragment it creates is also appended
 * to AppMenuView's fragment list, so that list grows with every getItem call.
 */
package app.home.banner;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding3.HomeMenuFragment;
import app.util.DebugConfig;

import com.prilanor.android.homemodule.ui.bean.Menu;
import com.prilanor.android.homemodule.ui.bean.PageMenu;
import com.prilanor.android.homemodule.view.AppMenuView;

import java.util.List;

public final class MenuPagerAdapter extends FragmentPagerAdapter {
    public final List pages;
    public final AppMenuView menuView;

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are "pos" plus the index, for example pos2 for the third page.
        return "pos" + position;
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    /**
     * FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for the
     * position, so a fragment the manager restores is not added to getMFragment again.
     */
    @Override
    public Fragment getItem(int pos) {
        HomeMenuFragment fragment1;
        StringBuilder builder = new StringBuilder("getItem size = ");
        builder.append(this.pages.size());
        builder.append(" ,chileSize = ");
        List<Menu> list = ((PageMenu) this.pages.get(pos)).getList();
        // A page with a null list logs null as the child size instead of throwing.
        builder.append(list != null ? Integer.valueOf(list.size()) : null);
        builder.append(" ,pos = ");
        builder.append(pos);
        String s = builder.toString();
        // The message is built on every call but logged only when DebugConfig.enabled is set.
        if (DebugConfig.enabled) {
            Log.d("ILog", s);
        }
        PageMenu pageMenu = (PageMenu) this.pages.get(pos);
        fragment1 = new HomeMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", pageMenu);
        bundle.putInt("position", pos);
        fragment1.setArguments(bundle);
        this.menuView.getMFragment().add(fragment1);
        return fragment1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object instantiateItem = super.instantiateItem(container, position);
        return instantiateItem;
    }

    public MenuPagerAdapter(AppMenuView appMenuView, List pages, FragmentManager manager, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.menuView = appMenuView;
        this.pages = pages;
    }
}
