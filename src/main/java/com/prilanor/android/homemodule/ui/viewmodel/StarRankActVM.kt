/*
 * Loads and shows the tab categories of a star ranking screen. initModel starts the menu loading
 * task in viewModelScope. loadStarCategory fetches the categories for a type, replaces the bound
 * list, updates the tab and empty flags, then posts star_rank_category_init. Rows bind through
 * categoryItemBinder, and selectCategory marks exactly one category as selected.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.base.mvvm.LoadMoreDispatcher
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.base.mvvm.RequestExecutor
import app.base.mvvm.UiActionDispatcher
import app.base.android.home.R
import app.starrank.action.StarRankActions
import app.home.ui.model.StarRankModel
import app.home.coroutine.StarMenuLoadTask
import com.prilanor.android.common.bean.StarCategory
import com.prilanor.android.common.bean.StarMenu
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class StarRankActVM : BaseListViewModel<LoadMoreDispatcher, RequestExecutor>() {

    @JvmField var title: ObservableField<String> = ObservableField("")
    @JvmField var loading: ObservableBoolean = ObservableBoolean(false)
    @JvmField var empty: ObservableBoolean = ObservableBoolean(false)
    var menus: ArrayList<StarMenu> = ArrayList()
    @JvmField var hideTabs: ObservableBoolean = ObservableBoolean(false)
    var subtitle: ObservableField<String> = ObservableField("")
    @JvmField var hint: ObservableField<String> = ObservableField("")

    @JvmField var categories: ObservableArrayList<StarCategory> = ObservableArrayList()
    @JvmField var categoryItemBinder: OnItemBind<StarCategory> = object : OnItemBind<StarCategory> {
        override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: StarCategory) {
            itemBinding.clearExtras()
            // variable ids from the generated binding class
            itemBinding.set(12, R.layout.item_rank_tab)
            itemBinding.bindExtra(26, this@StarRankActVM)
            itemBinding.bindExtra(14, position)
        }
    }

    // the names the activity binding reads
    @JvmField val emptyVisibility = empty
    /**
     * Like emptyVisibility, these aliases hold the objects present at construction, so the source
     * fields must be mutated, not reassigned, or the binding keeps the old objects.
     */
    @JvmField val tabEmpty = hideTabs
    @JvmField val titleItems = categories
    @JvmField val titleItemBinder = categoryItemBinder

    override fun initModel() {
        super.initModel()
        // Runs in viewModelScope, so it ends with the view model; nothing here reads its result.
        viewModelScope.launch { StarMenuLoadTask(false) }
    }

    override fun createModel(): RequestExecutor {
        return StarRankModel()
    }

    override fun createEvent(): LoadMoreDispatcher {
        // StarRankActions serves as this screen's LoadMoreDispatcher.
        return StarRankActions()
    }

    fun loadStarCategory(type: Int) = viewModelScope.launch {
        val map = hashMapOf<String, Any>()
        map["type"] = type
        (model as StarRankModel).getStarCategory(map).executeWithCallbacks<List<StarCategory>>()?.let {
            categories.clear()
            categories.addAll(it)
            // Tabs show only with at least two categories: one category hides them but keeps empty
            // false, and none sets both flags.
            hideTabs.set(categories.size <= 1)
            empty.set(categories.size == 0)
            // Posted after the list and flags are updated, so observers see the new categories.
            postViewModelEvent("star_rank_category_init")
        }
    }

    fun selectCategory(position: Int) {
        // Every flag is cleared first; an out-of-range position then throws below, leaving no
        // category selected.
        categories.forEach {
            it.isSelect.set(false)
        }
        categories[position].isSelect.set(true)
    }
}
