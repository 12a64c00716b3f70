/*
 * Shows a search screen with two tabs, star and video, each a MonitorListFragment in a ViewPager
 * linked to the tab layout. The "type" extra picks the starting tab, and only that tab's fragment
 * is given the "userValue" keyword. Pressing search on the keyboard calls
 * MonitorListVM.postSearchContent(). An event bus observer on MONITOR_SEARCH_CONTENT then pushes
 * the posted string into the fragment at tabIndex and re-filters it. The keyboard is shown at the
 * end of onViewBound and hidden on stop and before each search.
 */
package com.prilanor.android.homemodule.ui.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListVM
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import app.base.mvvm.BaseMvvmActivity
import app.databinding3.DrawableIds
import app.home.R.layout as LayoutIds
import app.home.R.string as StringIds
import app.home.databinding.MonitorListFragmentBinding3
import app.home.ui.page.MonitorListFragment
import app.starrank.tab.MonitorPagerAdapter
import app.starrank.tab.MonitorTabSelectedListener

@Route(path = "/dataMonitor/index",extras = 10000)
class MonitorActivity : BaseMvvmActivity<MonitorListFragmentBinding3, MonitorListVM>() {
    @JvmField var tabIndex = 0
    var startType = 0
    @JvmField var fragments: ArrayList<MonitorListFragment> = ArrayList()
    @JvmField val tabTitles = ArrayList<String>()

    override fun getLayoutId(): Int {
        return LayoutIds.act_monitor_list
    }

    override fun getViewModelClass(): Class<MonitorListVM> {
        return MonitorListVM::class.java
    }

    override fun onViewBound() {
        tabTitles.add(getString(StringIds.monitor_star))
        tabTitles.add(getString(StringIds.monitor_video))
        // A missing extra or key gives 0. The string must parse as an integer.
        startType = intent?.extras?.getString("type", "0")?.toInt() ?: 0
        viewModel?.apply {
            // Stored in the activity view model so the loop below can hand it to the starting
            // tab's fragment.
            val keyword: String = intent?.extras?.getString("userValue", "").toString()
            searchContent.set(keyword)
        }
        tabTitles.forEachIndexed { index, title ->
            val keyword: String = if (startType == index) viewModel?.searchContent?.get().toString() else  ""
            MonitorListFragment().apply {
                arguments = Bundle().apply {
                    // fromType is 1-based: tab index 0 becomes 1 and index 1 becomes 2.
                    putInt("fromType",index+1)
                    putString("keywords",keyword)
                }
                fragments.add(this)
            }
        }
        // A limit equal to the tab count (2) keeps both fragment pages alive while the user swipes
        // between them.
        binding?.viewPager?.offscreenPageLimit = tabTitles.size
        binding?.tabLayout?.setBendImageRes(DrawableIds.indicator_h_blue)
        val pagerAdapter = MonitorPagerAdapter(this, this.supportFragmentManager)
        binding?.tabLayout?.let { tabLayout ->
            val listener = MonitorTabSelectedListener(this)
            if (!tabLayout.selectedListeners.contains(listener)) {
                tabLayout.selectedListeners.add(listener)
            }
        }
        binding?.viewPager?.adapter = pagerAdapter
        binding?.tabLayout?.run {
            setBendImageRes(DrawableIds.indicator_h_blue)

            // Builds the tabs from the pager adapter and keeps tab selection and the current page
            // in step.
            setupWithViewPager(binding?.viewPager)
        }

        // An out-of-range startType such as -1 or 5 leaves the default tab selected and falls back
        // to the star hint.
        if (startType >= 0 && startType < tabTitles.size) {
            tabIndex = startType
            binding?.tabLayout?.getTabAt(tabIndex)?.select()
            binding?.viewPager?.currentItem = startType
            viewModel?.searchHint?.set(resources.getString(
                if (startType == 0)
                    StringIds.monitor_star_hint else StringIds.monitor_video_hint
            ))
        } else {
            viewModel?.searchHint?.set(resources.getString(StringIds.monitor_star_hint))
        }

        LiveEventBus.get(LiveDataBusEvent.HOME.MONITOR_SEARCH_CONTENT, String::class.java).observe(this, Observer {
            if (it is String) {
                // Runs only when tabIndex is a valid index; with two fragments, 0 and 1 pass.
                if (fragments.size - 1 >= tabIndex) {
                    if (binding?.searchInput != null) {
                        hideKeyboard()
                    }
                    val fragment = fragments[tabIndex]
                    val viewModel = fragment.viewModel
                    viewModel?.apply {
                        // Clears keyword, stores the posted text in keyword2 and re-filters on the
                        // current page.
                        keyword = ""
                        keyword2.set(it)
                        setFilter(true,page.get(),keyword2.get().toString())

                    }
                    fragment.binding?.apply {
                        refreshLayout?.let { refreshLayout ->
                            val length = fragment.viewModel?.keyword2?.get()
                            // Pull-to-refresh is enabled only while keyword2 is non-empty.
                            refreshLayout.setEnableRefresh(length != null && length.length > 0)
                        }
                    }
                }
            }
        })
        // 输入框的搜索键事件
        binding?.searchInput?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel?.postSearchContent()
                }
                // Returning false leaves the event unconsumed, so the default editor action still
                // runs.
                return false
            }

        })
        val imm = binding?.searchInput?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first so that showSoftInput has a focused view to attach the keyboard
        // to.
        binding?.searchInput?.requestFocus()
        imm.showSoftInput(binding?.searchInput, 0)
    }

    fun hideKeyboard() {
        val imm: InputMethodManager = binding?.searchInput?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val windowToken: IBinder? = binding?.searchInput?.applicationWindowToken
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Keeps the keyboard from staying open once the activity leaves the foreground.
        hideKeyboard()
    }
}
