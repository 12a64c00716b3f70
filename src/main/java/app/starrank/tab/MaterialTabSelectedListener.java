/*
 * Keeps the material screen in step with the selected tab. It records the tab index on the
 * activity, sets the grid span count, and points the filter popup's items and the topic title at
 * that tab's filters. It also shows the last refresh time when one is known, toggles isOpen and
 * restores the popup's selected position. Tabs 0, 1 and 2 map to the topic, hot and music filters,
 * and tabSelectionMap keeps the saved choice for each tab.
 */
package app.starrank.tab;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prilanor.android.common.widget.tablayout.TabLayout;
import com.prilanor.android.homemodule.ui.activity.MaterialActivity;
import com.prilanor.android.homemodule.ui.bean.MaterialFilterBean;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialActVM;

import java.util.ArrayList;

import app.databinding3.R;
import app.material.filter.MaterialFilterPopup;

public final class MaterialTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final MaterialActivity activity;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        MaterialActivity activity = this.activity;
        int position = tab.position;
        // currentTab is written first because every later step reads the tab from the activity,
        // not from the parameter.
        activity.currentTab = position;
        MaterialActVM actVM = activity.viewModel;
        if (actVM != null) {
            ObservableInt spanCount = actVM.spanCount;
            if (spanCount != null) {
                // The span count is 5 for tab 0, 9 for tab 1 and 10 for any other position.
                spanCount.set(position == 0 ? 5 : (position == 1 ? 9 : 10));
            }
        }
        ArrayList<MaterialFilterBean> filters;
        Integer selected;
        // Positions other than 0, 1 and 2 match no case, which leaves the popup items and the
        // title unchanged.
        switch(this.activity.currentTab) {
            case 0:
                if (this.activity.filterPopup != null) {
                    MaterialFilterPopup popup = this.activity.filterPopup;
                    if (popup != null) {
                        popup.setItems(this.activity.topicFilters);
                    }
                }

                MaterialActVM topicVM = this.activity.viewModel;
                if (topicVM != null) {
                    ObservableField<String> topicTitle = topicVM.topicTitle;
                    if (topicTitle != null) {
                        filters = this.activity.topicFilters;
                        // With no saved choice, the first filter is used; a saved 3 shows the text
                        // of topicFilters entry 3. The saved index must lie inside the list.
                        selected = this.activity.tabSelectionMap.get(0);
                        if (selected == null) {
                            selected = 0;
                        }

                        topicTitle.set(filters.get(selected.intValue()).getText());

                    }
                }
                break;
            case 1:
                if (this.activity.filterPopup != null) {
                    MaterialFilterPopup popup = this.activity.filterPopup;
                    if (popup != null) {
                        popup.setItems(this.activity.hotFilters);
                    }
                }

                MaterialActVM hotVM = this.activity.viewModel;
                if (hotVM != null) {
                    ObservableField<String> topicTitle = hotVM.topicTitle;
                    if (topicTitle != null) {
                        filters = this.activity.hotFilters;
                        selected = this.activity.tabSelectionMap.get(1);
                        if (selected == null) {
                            selected = 0;
                        }

                        topicTitle.set(filters.get(selected.intValue()).getText());

                    }
                }
                break;
            case 2:
                if (this.activity.filterPopup != null) {
                    MaterialFilterPopup popup = this.activity.filterPopup;
                    if (popup != null) {
                        popup.setItems(this.activity.musicFilters);
                    }
                }

                MaterialActVM musicVM = this.activity.viewModel;
                if (musicVM != null) {
                    ObservableField<String> topicTitle = musicVM.topicTitle;
                    if (topicTitle != null) {
                        filters = this.activity.musicFilters;
                        selected = this.activity.tabSelectionMap.get(2);
                        if (selected == null) {
                            selected = 0;
                        }

                        topicTitle.set(filters.get(selected.intValue()).getText());

                    }
                }
        }

        // The update-time string is shown only for tabs with a recorded refresh time; otherwise
        // the search text keeps its previous value.
        if (this.activity.refreshTimes.containsKey(this.activity.currentTab)) {
            MaterialActVM timeVM = this.activity.viewModel;
            if (timeVM != null) {
                ObservableField<String> searchText = timeVM.searchText;
                if (searchText != null) {
                    searchText.set(this.activity.getString(R.string.material_update_time, this.activity.refreshTimes.get(Integer.valueOf(this.activity.currentTab))));

                }
            }
        }

        MaterialActVM openVM = this.activity.viewModel;
        if (openVM != null) {
            ObservableField<Boolean> isOpen = openVM.isOpen;
            if (isOpen != null) {
                // isOpen is false only on tab 2.
                isOpen.set(Boolean.valueOf(this.activity.currentTab != 2));

            }
        }

        // Only a saved choice reaches the popup; without one, the popup's selected position stays
        // as it was, even though the title fell back to entry 0.
        selected = this.activity.tabSelectionMap.get(this.activity.currentTab);
        if (selected != null) {
            if (this.activity.filterPopup != null) {
                MaterialFilterPopup popup = this.activity.filterPopup;
                if (popup != null) {
                    int it = selected.intValue();
                    ObservableInt selectedPosition = popup.selectedPosition;
                    selectedPosition.set(it);
                }
            }
        }
    }

    /**
     * Unselect and reselect do nothing; all state follows the newly selected tab.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public MaterialTabSelectedListener(MaterialActivity activity) {
        this.activity = activity;
    }
}
