/*
 * Resizes the menu ViewPager to fit its pages, using state kept on AppMenuView: lastIndex holds
 * the scroll state, pageIndex the current item, and scrollOffset the last selected page.
 * onPageScrolled blends heights during an adjacent swipe, and onPageSelected sizes larger jumps
 * directly.
 */
package app.home.banner;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.prilanor.android.homemodule.ui.bean.PageMenu;
import com.prilanor.android.homemodule.view.AppMenuView;

import app.home.databinding.ViewPagerBinding;

import java.util.List;

public final class MenuPageChangeListener implements ViewPager.OnPageChangeListener {
    public final List pages;
    /**
     * One params object is changed in place and set again on the ViewPager after each height
     * change.
     */
    public final LinearLayout.LayoutParams params;
    public final AppMenuView menuView;

    @Override
    public void onPageScrollStateChanged(int position) {
        ViewPager viewPager;
        // The argument is the ViewPager scroll state (0 idle, 1 dragging, 2 settling), which the
        // other two callbacks test.
        this.menuView.lastIndex = position;
        ViewPagerBinding binding = this.menuView.getMBinding();
        this.menuView.pageIndex = (binding == null || (viewPager = binding.viewPager) == null) ? 0 : viewPager.getCurrentItem();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int pixelOffset) {
        int dpA;
        // Multi-page jumps return below, so only a non-idle swipe to an adjacent page is resized.
        if (pixelOffset > 0 && (this.menuView.lastIndex != 0 || Math.abs(this.menuView.scrollOffset - this.menuView.pageIndex) > 1)) {
            PageMenu pageMenu = (PageMenu) this.pages.get(this.menuView.pageIndex);
            int current = this.menuView.pageIndex;
            AppMenuView appMenuView = this.menuView;

            int height = appMenuView.measureHeight(pageMenu.getList());
            if (Math.abs(this.menuView.scrollOffset - this.menuView.pageIndex) > 1) {
                return;
            }
            if (position == this.menuView.pageIndex) {
                PageMenu pageMenu2 = (PageMenu) this.pages.get(this.menuView.pageIndex + 1);
                int currentNext = this.menuView.pageIndex;
                dpA = this.menuView.measureHeight(pageMenu2.getList());
            } else if (position != this.menuView.pageIndex - 1) {
                return;
            } else {
                PageMenu pageMenu3 = (PageMenu) this.pages.get(this.menuView.pageIndex - 1);
                int currentPrevious = this.menuView.pageIndex;
                dpA = this.menuView.measureHeight(pageMenu3.getList());
                // When swiping back, position is the previous page and the offset runs from 1 to
                // 0, so it is flipped to the share already moved.
                positionOffset = 1.0f - positionOffset;
            }
            // Linear blend toward the target: current 200, target 300, offset 0.25 gives 225; a
            // target of 100 gives 175.
            this.params.height = height > dpA ? (int) (((float) height) - (((float) (height - dpA)) * positionOffset)) : (int) (((float) height) + (((float) (dpA - height)) * positionOffset));
            ViewPagerBinding binding = this.menuView.getMBinding();
            if (binding != null) {
                ViewGroup viewPager = binding.viewPager;
                if (viewPager != null) {
                    viewPager.setLayoutParams(this.params);
                }
            }
        }
    }

    @Override
    public void onPageSelected(int pos) {
        // Jumps of more than one page that are not drags get no blend, so the new page's height is
        // set here at once.
        if (Math.abs(this.menuView.scrollOffset - pos) > 1 && this.menuView.lastIndex != 1) {
            this.params.height = this.menuView.measureHeight(
                    ((PageMenu) this.pages.get(pos)).getList());

            ViewPagerBinding binding = this.menuView.binding;
            if (binding != null) {
                ViewGroup viewPager = binding.viewPager;
                if (viewPager != null) {
                    viewPager.setLayoutParams(this.params);
                }
            }
        }
        // Saved after the check, so the comparison above uses the previously selected page.
        this.menuView.scrollOffset = pos;
    }

    public MenuPageChangeListener(AppMenuView appMenuView,
                                  List pages,
                                  LinearLayout.LayoutParams params
    ) {
        this.menuView = appMenuView;
        this.pages = pages;
        this.params = params;
    }
}
