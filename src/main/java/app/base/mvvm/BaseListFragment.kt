/*
 * A fragment base that ties a pull-to-refresh layout and an adapter's load-more module to a list
 * view model. initView gets both from subclass factories, sends a refresh to the view model's
 * clearKeyword and a load-more request to loadMore. The view model answers through handleEvent
 * with string event types that end or complete the load-more and finish the refresh. The adapter
 * getter creates the adapter on first access if initView has not yet done so.
 */
package app.base.mvvm

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 *  带上拉加载下拉刷新的MvvmFragment
 *  子类可以不必关注Adapter，RefreshLayout的具体定义
 */
abstract class BaseListFragment<VM : JetPackListViewModel, ADAPTER : BaseQuickAdapter<*, *>> : MvvmFragment<VM>() {

    //上拉下拉封装，子类可以直接不关心
    open var refreshLayout: SmartRefreshLayout? = null
    /**
     * lateinit, so reading the field before it is assigned throws; the adapter getter checks
     * isInitialized first.
     */
    private lateinit var baseJetPackAdapter: ADAPTER

    override fun initView() {
        super.initView()
        refreshLayout = createRefreshLayout()
        // Assigns a new adapter every time initView runs, even if the adapter getter already built
        // one earlier.
        baseJetPackAdapter = createAdapter()
        // The refresh gesture starts disabled; a subclass can turn it back on through
        // refreshLayout.
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setOnRefreshListener {
            viewModel?.clearKeyword()
        }

        // The subclass's isLoadMoreEnabled answer decides whether scrolling to the end calls the
        // view model's loadMore.
        baseJetPackAdapter.loadMoreModule.apply {
            isEnableLoadMore = isLoadMoreEnabled()
            setOnLoadMoreListener { viewModel?.loadMore() }
            isEnableLoadMore = isLoadMoreEnabled()
        }
    }

    /**
     * InitView的魔法，当被初始化时自动创建刷新View，封装上拉下拉，子类不用多关心
     */
    protected abstract fun createRefreshLayout(): SmartRefreshLayout?

    /*
     *  事件处理中集成上拉下拉刷新的处理
     */

    override fun handleEvent(type: String, bundle: Bundle?) {
        // The base MvvmFragment handling runs before the list events below.
        super.handleEvent(type, bundle)
        when (type) {
            "loadMoreEnd" -> {
                // A missing bundle or a missing or false "gone" flag gives loadMoreEnd(false),
                // which keeps the end footer visible; only true hides it.
                if (bundle?.getBoolean("gone") == true) {
                    loadMoreModule.loadMoreEnd(true)
                } else {
                    loadMoreModule.loadMoreEnd(false)
                }
            }
            "loadMoreComplete" -> {
                loadMoreModule.loadMoreComplete()
            }
            "finishRefresh" -> refreshLayout?.finishRefresh()
        }
    }

    /**
     * 创建Adapter项
     */
    protected abstract fun createAdapter(): ADAPTER

    val adapter: ADAPTER
        //避免在子类创建的重复创建Adapter
        get() {
            if (!::baseJetPackAdapter.isInitialized) {
                baseJetPackAdapter = createAdapter()
            }
            return baseJetPackAdapter
        }
    /**
     * This goes through the adapter getter, so reading it may create the adapter.
     */
    val loadMoreModule
        get() = adapter.loadMoreModule

    protected abstract fun isLoadMoreEnabled(): Boolean

    /**
     * Because generics are erased, this cast never fails when it runs; a wrong item type only
     * fails later, when an element is used as a concrete type.
     */
    @Suppress("UNCHECKED_CAST")
    val typedAdapter get() = adapter as BaseQuickAdapter<Any, BaseViewHolder>
}
