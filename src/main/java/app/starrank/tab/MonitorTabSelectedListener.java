/*
 * Records the selected tab on the activity and swaps the view model's unusedContent hint: the star
 * hint for tab 0, and the video hint for every other tab.
 */
package app.starrank.tab;

import android.content.res.Resources;

import androidx.databinding.ObservableField;

import com.prilanor.android.common.widget.tablayout.TabLayout;
import com.prilanor.android.homemodule.ui.activity.MonitorActivity;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListVM;

import app.databinding3.R;

public final class MonitorTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final MonitorActivity activity;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // tabIndex is stored before the view-model check, so it updates even when the view model
        // is missing.
        activity.tabIndex = tab.position;
        MonitorListVM viewModel = activity.viewModel;
        if (viewModel != null) {
            ObservableField<String> hint = viewModel.unusedContent;
            if (hint != null) {
                Resources resources;
                int hintId;
                if (activity.tabIndex == 0) {
                    resources = activity.getResources();
                    hintId = R.string.monitor_star_hint;
                } else {
                    resources = activity.getResources();
                    hintId = R.string.monitor_video_hint;
                }
                hint.set(resources.getString(hintId));
            }
        }
    }

    /**
     * Only selection matters here; unselect and reselect do nothing.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public MonitorTabSelectedListener(MonitorActivity activity) {
        this.activity = activity;
    }
}
