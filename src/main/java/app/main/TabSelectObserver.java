/*
 * Observes a lifecycle source and, on each change, selects the first tab of the MainActivity's tab
 * layout.
 */
package app.main;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.prilanor.android.ui.main.MainActivity;

import app.databinding4.BaseTabsBinding;

/**
 * 设置选中第一个
 */
public final class TabSelectObserver<T> implements Observer {
    public final MainActivity activity;

    public TabSelectObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        // If the binding or its tab layout is null, the change is ignored.
        BaseTabsBinding binding = this.activity.binding;
        if (binding != null) {
            TabLayout tabLayout = binding.tabLayout;
            if (tabLayout != null) {
                // Passing true updates the tab indicator along with the selection.
                tabLayout.selectTab(binding != null && tabLayout != null ? tabLayout.getTabAt(0) : null, true);
            }
        }
    }
}
