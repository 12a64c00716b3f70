/*
 * A horizontal scroll view that holds one LinearLayout strip; every Tab owns a TextView added to
 * that strip and keeps its index in position. selectTab is the single path for selection changes:
 * it updates selectedTab, refreshes the old and new tab views and notifies the listeners. Clicks,
 * addTab and the pager all go through it. setupWithViewPager rebuilds the tabs from the pager's
 * adapter and links tabs and pages both ways.
 */
package com.prilanor.android.common.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Scrollable row of text tabs. Child 0 is the strip that holds one view per tab; the selected tab
 * shows the bend image under its text.
 */
public class TabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public final ArrayList<Tab> tabs = new ArrayList<>();
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final LinearLayout strip;
    private Tab selectedTab;
    /**
     * 0 means no image under the selected tab.
     */
    private int bendImageRes;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        // Only the first tab added this way becomes selected.
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        // The index equals the list size before adding, so positions run 0, 1, 2 in order; tabs
        // are only ever appended.
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (setSelected) {
            selectTab(tab);
        }
    }

    public Tab getTabAt(int index) {
        // Out-of-range indexes give null instead of throwing.
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public void setBendImageRes(int resId) {
        bendImageRes = resId;
        for (Tab tab : tabs) {
            tab.updateView();
        }
    }

    /** One tab per page of the pager, titled by its adapter; a selected tab shows its page and a page shown selects its tab. */
    public void setupWithViewPager(ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        // Clears the strip, the list and the selection first, so earlier tabs do not remain; a
        // null adapter leaves no tabs.
        strip.removeAllViews();
        tabs.clear();
        selectedTab = null;
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // The tab of the pager's current item is selected while it is added, which only asks
            // the pager for the page it already shows.
            addTab(newTab().setText(adapter.getPageTitle(i)), i == pager.getCurrentItem());
        }
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                pager.setCurrentItem(tab.position);
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Tapping tab 2 selects it and sets page 2; onPageSelected(2) then calls selectTab
                // on the already selected tab, which only fires onTabReselected, so the two do not
                // loop.
                selectTab(getTabAt(position));
            }
        });
    }

    public void selectTab(Tab tab) {
        Tab previous = selectedTab;
        // A repeat selection fires only onTabReselected and leaves the views untouched.
        if (previous == tab) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabReselected(tab);
            }
            return;
        }
        // This is set before updateView, because updateView reads isSelected to draw both the old
        // state and the new one.
        selectedTab = tab;
        if (previous != null) {
            previous.updateView();
            // Listeners run from the last registered to the first.
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabUnselected(previous);
            }
        }
        // A null tab, for example from an out-of-range getTabAt, leaves nothing selected once the
        // old tab has been unselected.
        if (tab != null) {
            tab.updateView();
            // Scrolls so that the tab's left edge sits at the left of the visible area.
            smoothScrollTo(tab.view.getLeft(), 0);
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabSelected(tab);
            }
        }
    }

    public static class Tab {
        public final TabLayout parent;
        public final TextView view;
        private CharSequence text;
        /**
         * Stays -1 until addTab assigns the index.
         */
        public int position = -1;

        Tab(TabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            // A click goes through selectTab like any other selection.
            view.setOnClickListener(v -> select());
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            updateView();
            return this;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            return parent.selectedTab == this;
        }

        public void select() {
            parent.selectTab(this);
        }

        /** Shows the text and the selection state, with the bend image under the selected tab. */
        public void updateView() {
            view.setText(text);
            // The selected state lets state-list text colours and backgrounds follow the
            // selection.
            view.setSelected(isSelected());
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                    isSelected() && parent.bendImageRes != 0 ? ContextCompat.getDrawable(view.getContext(), parent.bendImageRes) : null);
        }
    }
}
