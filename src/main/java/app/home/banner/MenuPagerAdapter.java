package app.home.banner;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding3.HomeMenuFragment;
import app.util.DebugConfig;

import com.prilanor.android.homemodule.ui.bean.Menu;
import com.prilanor.android.homemodule.ui.bean.PageMenu;
import com.prilanor.android.homemodule.view.AppMenuView;

import java.util.List;

import outline.OutlineSupport;

import t.m.d.q_2;
import t.m.d.v_2;

/**
 * Builds one HomeMenuFragment per PageMenu entry in pages. The page count is pages.size().
 */
public final class MenuPagerAdapter extends v_2 {
    public final List pages;
    public final AppMenuView menuView;

    @Override
    public CharSequence a(int position) {
        return OutlineSupport.concat("pos", position);
    }

    @Override
    public int a() {
        return this.pages.size();
    }

    @Override
    public Fragment b(int pos) {
        HomeMenuFragment fragment1;
        StringBuilder builder = OutlineSupport.newBuilder("getItem size = ");
        builder.append(this.pages.size());
        builder.append(" ,chileSize = ");
        // Only the debug message reads the child list, and it tolerates null.
        List<Menu> list = ((PageMenu) this.pages.get(pos)).getList();
        builder.append(list != null ? Integer.valueOf(list.size()) : null);
        builder.append(" ,pos = ");
        builder.append(pos);
        String s = builder.toString();
        if (DebugConfig.enabled) {
            OutlineSupport.log("", s, "ILog");
        }
        PageMenu pageMenu = (PageMenu) this.pages.get(pos);
        fragment1 = new HomeMenuFragment();
        Bundle bundle = new Bundle();
        // The whole PageMenu is passed as Serializable, so it and its menus must stay
        // serializable.
        bundle.putSerializable("list", pageMenu);
        bundle.putInt("position", pos);
        fragment1.setArguments(bundle);
        // Each created fragment is also added to the menu view's list, so a page that is
        // re-created adds a second entry.
        this.menuView.getMFragment().add(fragment1);
        return fragment1;
    }

    @Override
    public Object a(ViewGroup container, int position) {
        Object instantiateItem = super.a(container, position);
        return instantiateItem;
    }

    public MenuPagerAdapter(AppMenuView appMenuView, List pages, q_2 manager, q_2 fragmentManager) {
        super(fragmentManager);
        this.menuView = appMenuView;
        this.pages = pages;
    }
}
