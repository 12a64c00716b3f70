/*
 * Hosts a navigation graph with a default page and a result page, and sends each search to the
 * page that is showing. Pressing the keyboard's search action hands off to the view model.
 * performSearch saves the key to a persisted history, which is deduplicated, keeps the newest key
 * last and holds at most 50 entries. It then either navigates from the default destination to the
 * result destination, or re-runs the search inside the result fragment that is already shown. The
 * navController field stays null until onViewBound runs, and every use of it goes through safe
 * calls.
 */
package com.prilanor.android.module_search.activity.index

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.mvvm.BaseMvvmActivity
import app.search.databinding.AbstractSearchBinding
import app.util.MmkvStore
import com.prilanor.android.module_search.fragment.search_result.SearchResultFragment
import app.search.result.loadmore.SearchResultAuthorFragment
import app.search.result.loadmore.SearchResultMusicFragment
import app.search.result.loadmore.SearchResultTopicFragment
import app.search.result.loadmore.SearchResultVideoFragment

@Route(extras = 10000, path = "/searchResult/index")
class SearchActivity : BaseMvvmActivity<AbstractSearchBinding, SearchViewModel>() {

    // 指定导航控制器
    var navController: NavController? = null

    /**
     * Finds the controller of the nav host container. Returning false from the listener leaves the
     * action unconsumed, so the editor still applies its default handling.
     */
    override fun onViewBound() {
        navController = Navigation.findNavController(this, app.binding.ViewIds.nav_host_fragment_container)
        binding?.searchInput?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel?.search()
            }
            false
        }
    }

    /**
     * On the result destination, back returns to the previous destination instead of leaving the
     * activity.
     */
    override fun onBackPressed() {
        if (navController?.currentDestination?.id == app.binding.ViewIds.navResultFrament) {
            navController?.popBackStack()
            return
        }
        super.onBackPressed()
    }

    /**
     * The two blocks are checked in order. If the current destination is neither of them, nothing
     * happens and no history is saved.
     */
    fun performSearch(key: String) {
        kotlin.run {
            if (navController?.currentDestination?.id == app.binding.ViewIds.navDefaultFrament) {
                // 保存搜索记录
                val searchHistory = MmkvStore.getObject("search_history", Array<String>::class.java)
                if (searchHistory == null) {
                    MmkvStore.putObject("search_history", arrayOf(key))
                } else {
                    val searchHistoryList = ArrayList<String>()
                    for (s in searchHistory) {
                        searchHistoryList.add(s)
                    }
                    // Moves a repeated key to the end: for ["a","b","c"] and key "b", the list
                    // becomes ["a","c","b"].
                    if (searchHistoryList.contains(key)) {
                        searchHistoryList.remove(key)
                    }
                    searchHistoryList.add(key)
                    // A new key added to 50 entries makes 51, so index 0, the oldest entry, is
                    // dropped.
                    if (searchHistoryList.size > 50) {
                        searchHistoryList.removeAt(0)
                    }
                    MmkvStore.putObject("search_history", searchHistoryList.toTypedArray())
                }
                // Shows the key in the input and places the cursor after its last character.
                binding?.searchInput?.setText(key)
                binding?.searchInput?.setSelection(key.length)
                val args = Bundle().apply {
                    putString("search_key", key)
                }
                // The key travels to the result destination in the bundle under "search_key".
                navController?.navigate(
                    app.binding.ViewIds.action_default_to_result,
                    args
                )
                // Required: after navigating, the current destination is the result page, so
                // without this return the second block would also run and search again.
                return
            }
        }
        kotlin.run {
            if (navController?.currentDestination?.id == app.binding.ViewIds.navResultFrament) {
                // 保存搜索记录
                val searchHistory = MmkvStore.getObject("search_history", Array<String>::class.java)
                if (searchHistory == null) {
                    MmkvStore.putObject("search_history", arrayOf(key))
                } else {
                    val searchHistoryList = ArrayList<String>()
                    for (s in searchHistory) {
                        searchHistoryList.add(s)
                    }
                    if (searchHistoryList.contains(key)) {
                        searchHistoryList.remove(key)
                    }
                    searchHistoryList.add(key)
                    if (searchHistoryList.size > 50) {
                        searchHistoryList.removeAt(0)
                    }
                    MmkvStore.putObject("search_history", searchHistoryList.toTypedArray())
                }
                // 查找结果页
                val topFragment = supportFragmentManager.fragments.firstOrNull()
                var searchResultFrament: SearchResultFragment? = null
                if (topFragment is NavHostFragment) {

                    for (fm in topFragment.childFragmentManager.fragments) {
                        if (fm is SearchResultFragment) {
                            searchResultFrament = fm
                            break
                        }
                    }
                }

                searchResultFrament?.also {
                    // 未加载
                    if (!it.loaded) {
                        // A result fragment that has not loaded yet fetches all of its data for
                        // the key.
                        it.viewModel?.httpGetAllData(key)
                    } else {
                        // 已加载：在当前标签页重新搜索
                        // 当前位置
                        val position: Int = it.binding?.viewPager?.currentItem ?: -1
                        // Maps the tab index to its child fragment class: 0 author, 1 video, 2
                        // music, 3 topic.
                        var loadMoreCls: Class<*>? = when (position) {
                            0 -> SearchResultAuthorFragment::class.java
                            1 -> SearchResultVideoFragment::class.java
                            2 -> SearchResultMusicFragment::class.java
                            3 -> SearchResultTopicFragment::class.java
                            else -> null
                        }
                        var loadMoreFragment: Fragment? = null
                        it.childFragmentManager.fragments.let {

                            if (it.isNotEmpty()) {
                                for (loadMoreFragmentTmp in it) {
                                    // The class must match exactly; a subclass instance does not
                                    // count as a match.
                                    if (loadMoreFragmentTmp.javaClass == loadMoreCls) {
                                        loadMoreFragment = loadMoreFragmentTmp
                                        break
                                    }
                                }
                            }
                        }
                        // Author and music tabs call search, while video and topic tabs call
                        // submitSearch.
                        when (position) {
                            0 -> {
                                val loadMore =  loadMoreFragment as SearchResultAuthorFragment
                                loadMore.viewModel?.search(key)
                            }
                            1 -> {
                                val loadMore =  loadMoreFragment as SearchResultVideoFragment
                                loadMore.viewModel?.submitSearch(key)
                            }
                            2 -> {
                                val loadMore =  loadMoreFragment as SearchResultMusicFragment
                                loadMore.viewModel?.search(key)
                            }
                            3 -> {
                                val loadMore =  loadMoreFragment as SearchResultTopicFragment
                                loadMore.viewModel?.submitSearch(key)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Layout inflated for this activity.
     */
    override fun getLayoutId(): Int = com.lorlavel.android.R.layout.search_activity_search

    override fun getViewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

}
