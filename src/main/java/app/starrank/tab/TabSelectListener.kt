/*
 * Reacts when a star rank menu tab is selected. It stores the tab's position and menu on
 * StarRankActivity, updates the view model's subtitle and loading flag, and then loads that menu
 * type's categories 300 ms later in a coroutine.
 */
package app.starrank.tab

import kotlinx.coroutines.GlobalScope
import com.prilanor.android.common.bean.StarMenu
import com.prilanor.android.common.widget.tablayout.TabLayout
import com.prilanor.android.homemodule.ui.activity.StarRankActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TabSelectListener(
    val activity: StarRankActivity, val tabs: ArrayList<StarMenu>
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab counts as position 0.
        activity.tabIndex = tab?.position ?: 0
        activity.starMenu = tabs[activity.tabIndex]
        activity.viewModel?.subtitle?.set(activity.starMenu?.type.toString())
        activity.viewModel?.loading?.set(activity.starMenu?.type == 1)
        // Load the selected menu type after a short delay
        GlobalScope.launch {
            delay(300)
            // Reads tabIndex again after the delay, so if another tab is selected within 300 ms,
            // both launched loads use the newer tab's type.
            activity.viewModel?.loadStarCategory(tabs[activity.tabIndex].type)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

}
