/*
 * Handles the star rank screen's actions, which are chosen by a type string on StarRankActivity.
 * It builds the menu tabs, fills the category popup and view pager, moves to a stored category
 * position and shows the rules dialog. The menu init reads viewModel.menus, remembers the menu
 * whose type matches rankType and attaches TabSelectListener. The category init fills the shared
 * StarCategoryPopup and pager from viewModel.categories, then posts "star_category_pos" so that a
 * later dispatch calls selectTab with categoryPosition. State moves through activity fields
 * (tabIndex, starMenu, count, starCategory) and categoryPosition, so later branches rely on what
 * the init branches stored.
 */
package app.starrank.action

import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.base.mvvm.BaseMvvmActivity
import app.base.mvvm.LoadMoreDispatcher
import app.databinding3.DrawableIds
import app.databinding3.ImageLoader
import app.dialog.CommonDialogFragment
import app.layout.AutoLayout
import kotlinx.coroutines.delay
import app.star.category.StarCategoryPopup
import app.starrank.tab.StarRankCategoryListener
import app.starrank.tab.StarRankPageListener
import app.starrank.tab.StarRankPagerAdapter
import app.starrank.tab.TabSelectListener
import com.prilanor.android.homemodule.ui.activity.StarRankActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StarRankActions : LoadMoreDispatcher() {

    /**
     * Written by the category init through the view model's event object and read only by the
     * "star_category_pos" branch.
     */
    @JvmField var categoryPosition = 0

    /**
     * The superclass handles the type first; a type not matched below gets no further handling
     * here, and each branch does nothing unless the activity is a StarRankActivity.
     */
    override fun handleActivityAction(baseMvvmActivity: BaseMvvmActivity<*, *>, type: String) {
        super.handleActivityAction(baseMvvmActivity, type)
        when (type) {
            "star_rank_menu_init" -> {
                if (baseMvvmActivity is StarRankActivity) {
                    val menus = baseMvvmActivity.viewModel?.menus ?: ArrayList()
                    for (i in menus.indices) {
                        baseMvvmActivity.binding?.tabLayout?.newTab()?.let {
                            it.text = menus[i].name
                            it.updateView()
                            baseMvvmActivity.binding?.tabLayout?.apply {
                                // Only the first tab added is passed true, because the tab list is
                                // still empty then; with three menus, index 0 gets true and
                                // indexes 1 and 2 get false.
                                addTab(it, tabs.isEmpty())
                            }
                        }
                        // The loop does not stop at a match, so if several menus share rankType,
                        // the last one sets tabIndex and starMenu.
                        if (menus[i].type == baseMvvmActivity.rankType) {
                            baseMvvmActivity.tabIndex = i
                            baseMvvmActivity.starMenu = menus[i]
                        }
                    }
                    // With no matching type, the first menu becomes current while tabIndex keeps
                    // whatever value it already had.
                    if (baseMvvmActivity.starMenu == null && menus.size > 0) {
                        baseMvvmActivity.starMenu = menus[0]
                    }
                    baseMvvmActivity.binding?.tabLayout?.apply {
                        setBendImageRes(DrawableIds.indicator_h_white)
                        val tabSelectListener = TabSelectListener(baseMvvmActivity, menus)
                        if (!selectedListeners.contains(tabSelectListener)) {
                            selectedListeners.add(tabSelectListener)
                        }
                    }
                    (baseMvvmActivity.binding?.tabLayout?.getChildAt(0) as LinearLayout).apply {
                        background = null
                        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                        dividerDrawable = ContextCompat.getDrawable(baseMvvmActivity, DrawableIds.tab_h_line_ic)
                        dividerPadding = AutoLayout.scaleValue(10)
                    }
                    baseMvvmActivity.viewModel?.subtitle?.set(baseMvvmActivity.starMenu?.type.toString())
                    // Select the current tab after a short delay
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(300)
                        // Uses tabIndex as set by the loop above, so the stored rank type's tab
                        // ends up selected.
                        baseMvvmActivity.binding?.tabLayout?.getTabAt(baseMvvmActivity.tabIndex)?.select()
                    }
                }
            }
            "star_category_pop" -> {
                if (baseMvvmActivity is StarRankActivity) {
                    baseMvvmActivity.fragmentAdapter?.apply {
                        // The popup is given the current category's id rather than its list index,
                        // or 0 when no category is set.
                        selectedPosition.set(baseMvvmActivity.starCategory?.id ?: 0)
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = baseMvvmActivity.availableHeight
                        showAsDropDown(
                            baseMvvmActivity.binding?.tabLayout,
                            0,
                            AutoLayout.scaleValue(16)
                        )
                    }
                }
            }
            "star_rank_category_init" -> {
                if (baseMvvmActivity is StarRankActivity) {
                    val categories = baseMvvmActivity.viewModel?.categories ?: ArrayList()
                    // The popup and its listener are made once and reused, so later inits only
                    // replace its items.
                    if (baseMvvmActivity.fragmentAdapter == null) {
                        baseMvvmActivity.fragmentAdapter = StarCategoryPopup(baseMvvmActivity)
                        baseMvvmActivity.fragmentAdapter?.listener =
                            StarRankCategoryListener(baseMvvmActivity)
                    }
                    baseMvvmActivity.fragmentAdapter?.apply {
                        items.apply {
                            clear()
                            // An empty category list leaves the popup with no items.
                            addAll(categories.ifEmpty { ArrayList() })
                        }
                    }
                    for (i in categories.indices) {
                        // As with the menus, the last category whose id equals the requested
                        // category sets count and starCategory.
                        if (categories[i].id == baseMvvmActivity.category) {
                            baseMvvmActivity.count = i
                            baseMvvmActivity.starCategory = categories[i]
                        }
                    }
                    baseMvvmActivity.binding?.viewPager?.apply {
                        removeAllViews()
                        adapter = StarRankPagerAdapter(
                            baseMvvmActivity, categories, baseMvvmActivity.supportFragmentManager
                        )
                        // Setting the limit to the category count keeps every page alive once it
                        // is made.
                        offscreenPageLimit = categories.size
                        // The pager is reused, so the listener of an earlier init goes first.
                        clearOnPageChangeListeners()
                        addOnPageChangeListener(
                            StarRankPageListener(
                                baseMvvmActivity, categories
                            )
                        )
                    }
                    // Runs only when count is a valid index into categories; for an empty list,
                    // the range 0 until 0 is empty, so this block is skipped.
                    if (baseMvvmActivity.count in 0 until categories.size) {
                        baseMvvmActivity.viewModel?.apply {
                            selectCategory(baseMvvmActivity.count)
                            (event as StarRankActions).categoryPosition = baseMvvmActivity.count
                            postViewModelEvent("star_category_pos")
                        }
                        baseMvvmActivity.count = 0
                        baseMvvmActivity.starCategory = categories[0]
                    }
                    // The hint shows count as it stands after the block above, which resets it to
                    // 0 whenever that block ran.
                    baseMvvmActivity.viewModel?.hint?.set(baseMvvmActivity.count.toString())
                }
            }
            "star_category_pos" -> {
                if (baseMvvmActivity is StarRankActivity) {
                    baseMvvmActivity.selectTab(categoryPosition)
                }
            }
            "star_rule" -> {
                if (baseMvvmActivity is StarRankActivity) {
                    CommonDialogFragment().apply {
                        layoutType = 1
                        title = baseMvvmActivity.getString(com.lorlavel.android.R.string.home_star_rules)
                        isHtml = false
                        contentGravity = 3
                        content = baseMvvmActivity.getString(com.lorlavel.android.R.string.home_star_rules_info)
                        okText = baseMvvmActivity.getString(com.lorlavel.android.R.string.home_star_rules_close)
                        okClickListener = null
                        // The dialog is shown only when ImageLoader.isNull reports false for the
                        // activity; otherwise the code only writes an error log.
                        if (ImageLoader.isNull(baseMvvmActivity as Any)) {
                            Log.e("CommonDialogFragment", "activity\u4e3a\u7a7a")
                        } else {
                            Log.i("Builder", CommonDialogFragment::class.java.simpleName)
                            show(
                                baseMvvmActivity.supportFragmentManager,
                                CommonDialogFragment::class.java.simpleName
                            )
                        }
                    }
                }
            }
        }
    }
}
