/*
 * Sets up the main screen in onViewBound: a pager whose pages are created from the tabs list, one
 * custom tab view per entry, and a tab listener that moves the pager. The watermark container gets
 * its click action, and its visibility comes from the application's init data. Two LiveEventBus
 * channels are observed for the activity's lifetime. Tab selection by title runs at creation and
 * again whenever a new intent reaches the running activity.
 */
package com.prilanor.android.ui.main;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorlavel.android.R;
import com.prilanor.android.CustomApplication;
import com.prilanor.android.common.bean.InitBean;
import com.prilanor.android.homemodule.HomeFragment;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.module_message.MessageFragment;

import java.util.Arrays;
import java.util.List;

import app.base.mvvm.BaseMvvmActivity;
import app.databinding4.ActivityMainBinding;
import app.ext.FileUtil;
import app.home.ui.page.PrompterFragment;
import app.home.ui.page.VideoTextExtractFragment;
import app.main.MainTabInfo;
import app.main.TabIndicatorView;
import app.main.TabSelectObserver;
import app.main.WatermarkClickAction;
import app.resource.drawable.DrawableRes;

/**
 * The main screen: one tab per MainTabInfo over a pager, the watermark shortcut in the tab bar (hidden when the init
 * config's showWatermark is 0), and the tab that `home_tab_checked_change` names.
 */
@Route(path = "/home/index")
public final class MainActivity extends BaseMvvmActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Order matters: pager positions and tab indexes follow this list, selectTab matches on these
     * titles, and messageTab takes the second-to-last entry as the messages tab.
     */
    public final List<MainTabInfo> tabs = Arrays.asList(
            new MainTabInfo("首页", DrawableRes.selector_tab_home, HomeFragment.class),
            new MainTabInfo("提取文案", DrawableRes.selector_tab_home, VideoTextExtractFragment.class),
            new MainTabInfo("提词器", DrawableRes.selector_tab_prompter, PrompterFragment.class),
            new MainTabInfo("文案库", DrawableRes.selector_tab_copywrite_lib, app.databinding.banner.EditorHomeFragment.class),
            new MainTabInfo("消息", R.drawable.selector_tab_message, MessageFragment.class),
            new MainTabInfo("我的", DrawableRes.selector_tab_me, app.mine.ui.MineFragment2.class));

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onViewBound() {
        // Only the current page is resumed and the others are held at started, so a tab's onResume
        // runs each time it becomes current.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Called only when the pager has no fragment for a position yet; the default
                // factory needs each class to have a public no-argument constructor.
                return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), tabs.get(position).clazz.getName());
            }
        });
        // Tabs are added before the listener is attached, so the first tab becoming selected here
        // does not move the pager.
        for (MainTabInfo info : tabs) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(new TabIndicatorView(this, info.title.toString(), info.iconRes)));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // false jumps straight to the page without the smooth-scroll animation.
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        FileUtil.setOnClick(binding.container, new WatermarkClickAction(this));
        InitBean init = CustomApplication.instance2.initBean;
        // With no init data the shortcut stays visible; only showWatermark 0 hides it.
        binding.container.setVisibility(init != null && init.getShowWatermark() == 0 ? View.GONE : View.VISIBLE);
        LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean.class).observe(this, new TabSelectObserver<>(this));
        // the red dot of the messages tab: shown on a new message, cleared when the messages load
        LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean.class).observe(this, show -> messageTab().setDotShow(show));
        selectTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectTab(intent);
    }

    public TabIndicatorView messageTab() {
        // Size minus 2 is index 4, the fifth of the six entries, which is the messages entry.
        return (TabIndicatorView) binding.tabLayout.getTabAt(tabs.size() - 2).getCustomView();
    }

    /** Selects the tab whose title the intent's `home_tab_checked_change` names. */
    public void selectTab(Intent intent) {
        // A missing extra matches no title and leaves the selection unchanged; the loop does not
        // stop at a match, so with repeated titles the last one would win.
        String title = intent.getStringExtra("home_tab_checked_change");
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).title.toString().equals(title)) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(i));
            }
        }
    }
}
