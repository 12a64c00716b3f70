/*
 * Shows three material lists (topic, hot, music) as view pager pages with tabs, plus a drop-down
 * filter popup for the visible list. onViewBound reads the default tab and category from the
 * intent, builds each tab's filter options, creates one MaterialFragment per title with its
 * starting arguments, then wires the adapter, tabs and listeners and selects the default tab. Two
 * event bus observers open the popup and show the current tab's refresh time. A chosen filter
 * comes back through onFilterSelected, which pushes it into the fragment at currentTab.
 * popupHeight and currentTab are read here but never assigned in this class, so both start at 0.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.widget.tablayout.TabLayout;
import com.prilanor.android.homemodule.ui.bean.MaterialFilterBean;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialActVM;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import app.base.mvvm.BaseMvvmActivity;
import app.main.core.home.R;
import app.home.databinding.MaterialActBinding;
import app.home.ui.page.MaterialFragment;
import app.starrank.tab.MaterialLayoutListener;
import app.starrank.tab.MaterialPagerAdapter;
import app.starrank.tab.MaterialTabSelectedListener;
import app.material.filter.MaterialFilterListener;
import app.material.filter.MaterialFilterPopup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 热门素材
 */
@Route(path = "/hotMaterial/index", extras = 10000)
public final class MaterialActivity extends BaseMvvmActivity<MaterialActBinding, MaterialActVM>
        implements MaterialFilterListener {

    /**
     * Starts at 1 and is replaced by the chosen bean's filter type in onFilterSelected.
     */
    public int filterType = 1;
    /**
     * Stay 0 when the intent has no extras; with extras, a missing category key yields 1.
     */
    public int defaultIndex, defaultCategory;
    /**
     * One fragment per title, in tab order, so a tab index is also an index into this list.
     */
    public ArrayList<MaterialFragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<MaterialFilterBean> topicFilters = new ArrayList<>();
    public ArrayList<MaterialFilterBean> hotFilters = new ArrayList<>();
    public ArrayList<MaterialFilterBean> musicFilters = new ArrayList<>();
    /**
     * Maps a tab index to the selected position in that tab's filter list (0 or 1) at start-up.
     */
    public HashMap<Integer, Integer> tabSelectionMap = new HashMap<>();
    /**
     * Maps a tab index to the last refresh time text, merged from the event bus.
     */
    public HashMap<Integer, String> refreshTimes = new HashMap<>();
    public MaterialFilterPopup filterPopup;
    /**
     * Used as the popup height when it opens; 0 until something assigns it.
     */
    public int popupHeight;
    /**
     * Indexes both fragments and refreshTimes, so it must stay within 0..titles.size()-1.
     */
    public int currentTab;

    @Override
    public @LayoutRes int getLayoutId() {
        return R.layout.act_hot_material;
    }

    /**
     * getRealSize gives the whole display in pixels, including system bars, and only its y value
     * is returned; a 1080x2400 display returns 2400.
     */
    public static final int getScreenHeight(MaterialActivity activity) {
        int statusBarHeight;
        Point point = new Point();
        WindowManager windowManager = activity.getWindowManager();
        windowManager.getDefaultDisplay().getRealSize(point);
        statusBarHeight = point.y;

        return statusBarHeight;
    }

    @Override
    public void onViewBound() {
        final Intent intent = getIntent();
        if (intent.getExtras() != null) {
            // Extras arrive as strings, so a non-numeric value makes parseInt throw.
            defaultIndex = Integer.parseInt(intent.getExtras().getString("material_def_index", "0"));
            defaultCategory = Integer.parseInt(intent.getExtras().getString("material_def_category", "1"));
        }

        // Title order fixes the tab positions 0, 1 and 2 that the index checks below rely on.
        titles.add(getString(R.string.material_type_topic));
        titles.add(getString(R.string.material_type_hot));
        titles.add(getString(R.string.material_type_music));

        // The second entry of each list is the alternate filter; topic and hot use types 1 and 2,
        // music uses 5 and 6.
        topicFilters.add(new MaterialFilterBean(getString(R.string.material_open_topic), 1));
        topicFilters.add(new MaterialFilterBean(getString(R.string.material_topic_challenge), 2));
        hotFilters.add(new MaterialFilterBean(getString(R.string.material_open_hot), 1));
        hotFilters.add(new MaterialFilterBean(getString(R.string.material_open_hot_up), 2));
        musicFilters.add(new MaterialFilterBean(getString(R.string.material_open_music), 5));
        musicFilters.add(new MaterialFilterBean(getString(R.string.material_open_hot_up), 6));
        // Marks the second filter as selected only on the default tab, and only when the category
        // equals that list's second type; defaultIndex 1 and defaultCategory 2 give {0:0, 1:1,
        // 2:0}.
        tabSelectionMap.put(0, defaultIndex == 0 && defaultCategory == 2 ? 1 : 0);
        tabSelectionMap.put(1, defaultIndex == 1 && defaultCategory == 2 ? 1 : 0);
        tabSelectionMap.put(2, defaultIndex == 2 && defaultCategory == 6 ? 1 : 0);

        if (binding != null && binding.viewPager != null) {
            // The layout listener is given this activity so it can work with its public fields
            // once the pager is laid out.
            ViewTreeObserver observer = binding.viewPager.getViewTreeObserver();
            if (observer != null) observer.addOnGlobalLayoutListener(new MaterialLayoutListener(this));
        }

        // The popup always starts with the topic filters, whatever the default tab is.
        final ArrayList<MaterialFilterBean> array = topicFilters;
        // 第一次初始化, 并进行筛选监听
        if (filterPopup == null) {
            filterPopup = new MaterialFilterPopup(this);
            filterPopup.listener = this;
        }
        // 设置筛选数据
        if (filterPopup != null) filterPopup.setItems(array);

        // fragTab keeps the requested default tab for the selection steps after the loop.
        int fragTab = defaultIndex; int index = 0;
        for (String title : titles) {
            // fromType is one-based: tab 0 sends 1, tab 2 sends 3.
            final int category; int fromType = index + 1;

            // Each tab takes its second filter type only when it is the default tab and the
            // category matches; defaultIndex 2 and defaultCategory 6 give categories 1, 1 and 6.
            // The final else is reached only if there are more than three titles.
            if (index == 0) {
                if (defaultCategory == 2 && index == defaultIndex) {
                    category = topicFilters.get(1).getFilterType();
                } else {
                    category = topicFilters.get(0).getFilterType();
                }
            } else if (index == 1) {
                if (defaultCategory == 2 && index == defaultIndex) {
                    category = hotFilters.get(1).getFilterType();
                } else {
                    category = hotFilters.get(0).getFilterType();
                }
            } else if (index == 2) {
                if (defaultCategory == 6 && index == defaultIndex) {
                    category = musicFilters.get(1).getFilterType();
                } else {
                    category = musicFilters.get(0).getFilterType();
                }
            } else category = 1;

            // The fragment receives its tab and filter through the "fromType" and "category"
            // argument keys.
            MaterialFragment fragment = new MaterialFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fromType", fromType);
            bundle.putInt("category", category);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            index ++;
        }

        if (binding != null && binding.tabLayout != null) binding.tabLayout.setBendImageRes(R.drawable.indicator_h_blue);
        MaterialPagerAdapter adapter = new MaterialPagerAdapter(this, getSupportFragmentManager());
        if (binding != null && binding.tabLayout != null) {
            MaterialTabSelectedListener listener = new MaterialTabSelectedListener(this);
            if (!binding.tabLayout.selectedListeners.contains(listener)) {
                binding.tabLayout.selectedListeners.add(listener);
            }
        }
        if (binding != null && binding.viewPager != null) binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page's fragment alive while tabs change, so
        // fragments.get(currentTab) keeps pointing at a live page.
        if (binding != null && binding.viewPager != null) binding.viewPager.setOffscreenPageLimit(titles.size());
        if (binding != null && binding.tabLayout != null) binding.tabLayout.setBendImageRes(R.drawable.indicator_h_blue);
        // Runs after the adapter is set, so tabs are built from the adapter's titles.
        if (binding != null && binding.tabLayout != null) binding.tabLayout.setupWithViewPager(binding.viewPager);
        // An out-of-range default index skips selection and leaves the first tab showing.
        if (fragTab < titles.size()) {
            if (binding != null && binding.tabLayout != null) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(fragTab);
                if (tab != null) tab.select();
            }
            if (binding != null && binding.viewPager != null) binding.viewPager.setCurrentItem(fragTab);
            // isOpen is false only when the music tab is the default.
            if (viewModel != null && viewModel.isOpen != null) viewModel.isOpen.set(fragTab != 2);
        }
        // Grid span count by default tab: topic 5, hot 9, music or any other 10.
        int spanCount = 10;
        if (fragTab == 0) spanCount = 5;
        else if (fragTab == 1) spanCount = 9;
        if (viewModel != null && viewModel.spanCount != null) viewModel.spanCount.set(spanCount);

        final String filterShowKey = LiveDataBusEvent.HOME.INSTANCE.getMATERIAL_FILTER_SHOW();
        // Observing with this activity as owner ties the subscription to its lifecycle, so no
        // manual removal is needed.
        LiveEventBus.get(filterShowKey, boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (filterPopup != null) {
                    filterPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    filterPopup.setHeight(popupHeight);
                    // Opens below the content layout, shifted down 22 pixels, at full width and
                    // popupHeight tall.
                    filterPopup.showAsDropDown(binding != null ? binding.contentLayout : null, 0, 22);
                }
            }
        });

        final String refreshTimeKey = LiveDataBusEvent.HOME.INSTANCE.getMATERIAL_REFRESH_TIME();
        LiveEventBus.get(refreshTimeKey, HashMap.class).observe(this, new Observer<HashMap>() {
            @Override
            public void onChanged(HashMap object) {
                if (object instanceof HashMap) {
                    HashMap map = (HashMap) object;
                    // putAll overwrites times for tabs already stored; the text is updated only
                    // when the visible tab has an entry.
                    refreshTimes.putAll(map);
                    if (refreshTimes.containsKey(currentTab)) {
                        if (viewModel != null && viewModel.searchText != null) {
                            viewModel.searchText.set(getString(R.string.material_update_time, refreshTimes.get(currentTab)));
                        }
                    }
                }
            }
        });


    }

    @Override
    public Class<MaterialActVM> getViewModelClass() {
        return MaterialActVM.class;
    }

    @Override
    public void onFilterSelected(int filterType, MaterialFilterBean bean) {
        // The field takes the bean's type, while tabSelectionMap stores the filterType argument as
        // passed.
        this.filterType = bean.getFilterType();
        tabSelectionMap.put(currentTab, filterType);
        if (viewModel != null && viewModel.topicTitle != null) viewModel.topicTitle.set(bean.getText());
        // An empty list skips the update; a currentTab beyond the list size would throw.
        if (fragments.size() > 0) {
            final MaterialFragment currentFg = fragments.get(currentTab);
            final int fromType = currentTab + 1;
            final int category = this.filterType;
            // The fragment's view model may still be null if its page has not been created, in
            // which case nothing is updated.
            final MaterialFgVM fgViewModel = (MaterialFgVM) currentFg.viewModel;
            if (fgViewModel != null) {
                // 值变化时才更新并通知
                if (fromType != fgViewModel.typeTab.get()) {
                    fgViewModel.typeTab.set(fromType);
                    fgViewModel.typeTab.notifyChange();
                }
                if (category != fgViewModel.orderTab.get()) {
                    fgViewModel.orderTab.set(category);
                    fgViewModel.orderTab.notifyChange();
                }
                // The keyword is cleared on every selection, even when neither tab value changed.
                fgViewModel.clearKeyword();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set again on each start.
        final String title = getResources().getString(R.string.material_title);
        setTitleText(title);
    }

}
