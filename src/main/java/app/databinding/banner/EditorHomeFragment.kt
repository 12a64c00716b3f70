/*
 * Shows the article library screen: a paged article list with a banner, a search box and a login
 * prompt, built on BaseListFragment with EditorHomeVM. Login state comes from UserSession.userId,
 * backed by the MMKV key "login_userId". A non-empty id shows the list and refreshes the view
 * model, while an empty one shows the not-logged-in panel. loadData connects view-model LiveData
 * and LiveEventBus events to the adapter and views. onResume and onPause add and remove one search
 * TextWatcher, and hasMore decides whether a resume reloads the list.
 */
package app.databinding.banner

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prilanor.android.ibase.user.UserSession
import app.base.mvvm.BaseAdapter
import app.base.mvvm.BaseListFragment
import app.util.MmkvStore
import app.util.Router
import com.lorlavel.android.R.color as EditorColors
import app.binding.ViewIds as EditorIds
import com.lorlavel.android.R.layout as EditorRes
import app.databinding2.ResourceIds
import kotlin.lazy as lazyValue
import app.databinding3.ImageLoader.initLinearLayoutManager
import app.databinding3.ImageLoader.setRefreshData
import app.ui.listeners.ClearTextAction
import app.ui.listeners.VisibilityTextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lany.banner.BannerView
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout
import com.prilanor.android.editor.ui.bean.EditArticleResBean
import com.prilanor.android.editor.ui.viewmodel.EditorHomeVM
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.shape.ShapeTextView
import app.ext.setClick as click
import app.ext.dp
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.ArticleActionLambda
import unnamed.ArticleEditNavLambda

/**
 * 首页，文案库
 */
class EditorHomeFragment : BaseListFragment<EditorHomeVM, BaseQuickAdapter<*, *>>() {
    override fun getLayoutId() = EditorRes.editor_fm_editor_home
    override fun getViewModelClass() = EditorHomeVM::class.java
    /**
     * The adapter starts with no data, and rows arrive later through the articleList and
     * searchList observers.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> =
        ArticleAdapter(
            EditorRes.editor_list_item,
            null
        )

    /**
     * The !! throws if the layout has no srRefresh view.
     */
    override fun createRefreshLayout(): SmartRefreshLayout =
        rootView.findViewById<MySmartRefreshLayout>(EditorIds.srRefresh)!!

    /**
     * Resolved on first access through requireContext, so it may only be read while the fragment
     * is attached.
     */
    @JvmField
    val highlightColor = lazyValue {
        ContextCompat.getColor(
            requireContext(),
            EditorColors.color_2F2F2F
        )
    }

    // 初始化或获取 ClipboardManager 服务
    @JvmField
    val clipboardManager = lazyValue {
        // The cast assumes the system returns a ClipboardManager for CLIPBOARD_SERVICE, and the
        // lookup runs on first access only.
        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * Keeps the exact watcher added in onResume so onPause can remove that same instance; a new
     * one is made on every resume.
     */
    private var searchTextWatcher: TextWatcher? = null

    override fun initData() {
        // Falls back to the id stored under "login_userId" when the session has none. A non-empty
        // id then selects the list, and an empty id selects the login prompt.
        if (UserSession.userId.isNullOrEmpty())
            UserSession.userId = MmkvStore.getString("login_userId", "")
        if (UserSession.userId.isNotEmpty()) {
            showArticleList()
            viewModel?.refresh()
        } else {
            showLoginPrompt()
        }
        //返回按钮
        rootView.findViewById<QDActionBar>(EditorIds.qdActionBar)!!.run {
            ivBack.visibility = View.GONE
            findViewById<View>(EditorIds.action_bar_close)!!.visibility = View.GONE
            tvTitle.text = "文案库"
        }
        rootView.findViewById<RecyclerView>(EditorIds.rvArticle)!!.run {
            addItemDecoration(SpacingDecoration())
            this.adapter = typedAdapter
            initLinearLayoutManager(this, requireContext())
        }
    }

    /**
     * Each row gets 12dp left and right and 10dp above, so the first row also sits 10dp below the
     * list top.
     */
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

            // 设置上下左右的间距
            outRect.set(0, 0, 0, 0)

            // 设置列间距
            outRect.left = dp(12)
            outRect.right = dp(12)

            outRect.top = dp(10) // 设置行间距，可以根据需要调整

        }
    }


    override fun loadData() {
        //绑定数据
        viewModel?.run {
            // Pages from articleList are appended to what the adapter already holds.
            articleList.observe(this@EditorHomeFragment) {
                typedAdapter.addData(it)
            }
            // Search results go through setRefreshData rather than addData, and login visibility
            // is rechecked each time results arrive.
            searchList.observe(this@EditorHomeFragment) {
                if (UserSession.userId.isNullOrEmpty())
                    UserSession.userId = MmkvStore.getString("login_userId", "")
                if (UserSession.userId.isNotEmpty()) {
                    showArticleList()
                } else {
                    showLoginPrompt()
                }
                setRefreshData(typedAdapter, it)
            }
            // 删除后移除对应的条目
            pageState.observe(this@EditorHomeFragment) { position ->
                typedAdapter.data.removeAt(position)
                // pageState carries the adapter position of a deleted article. Removing it from
                // data before notifying keeps the item count consistent, and a position outside
                // the list makes removeAt throw.
                typedAdapter.notifyItemRemoved(position)
            }

            //banner
            bannerList.observe(this@EditorHomeFragment) {
                rootView.findViewById<BannerView>(EditorIds.banner)!!.setBannerData(it)
            }

            // Inside run the view model is the receiver, so this calls the view model's refresh,
            // not the fragment's.
            loadingEvent.observe(this@EditorHomeFragment) {
                refresh()
            }

            emptyEvent.observe(this@EditorHomeFragment) {
                // Re-runs the search with whatever text the search box currently holds.
                searchArticle(rootView.findViewById<EditText>(EditorIds.etSearch)!!.text.toString())
            }

            // Set to 0 before observing so the first emission picks the "no article" empty view.
            // Any other value picks the "search none" layout.
            stateLiveData.value = 0
            stateLiveData.observe(this@EditorHomeFragment) {
                typedAdapter.setEmptyView(
                    if (it == 0) {
                        EditorRes.editor_not_have_article
                    } else {
                        EditorRes.editor_search_none
                    }
                )
            }

        }

        //登录成功之后，需要重新设置数据
        LiveEventBus.get<Any>(LiveDataBusEvent.login.WECHAT_LOGIN_SUCCESS)
            .observe(this@EditorHomeFragment) {
                // After login the list is shown at once and reloaded.
                showArticleList()
                viewModel?.refresh()
            }

        LiveEventBus.get("editor_list_refresh", Boolean::class.java)
            .observe(this@EditorHomeFragment) {
                // The posted Boolean is read in onResume. Posting false makes the next resume skip
                // its reload.
                viewModel?.hasMore = it
            }

        //退出登录
        LiveEventBus.get<Any>(LiveDataBusEvent.login.QUIT_LOGIN)
            .observe(this@EditorHomeFragment) {
                // On logout the screen falls back to the prompt through updateLoginState, which
                // still asks the view model to refresh.
                updateLoginState()
            }

        rootView.findViewById<View>(EditorIds.clNotLogin)!!.run {
            findViewById<ShapeTextView>(EditorIds.tvLogin)!!.click {
                Router.navigate("/login/loginActivity")
            }
        }
        rootView.findViewById<TextView>(EditorIds.tvSearch)!!.run {
            click {
                // 取消editText焦点
                rootView.findViewById<EditText>(EditorIds.etSearch)!!.clearFocus()
                // Searching needs a logged-in id. Without one the tap opens the login route and no
                // search runs.
                if (UserSession.userId.isNullOrEmpty())
                    UserSession.userId = MmkvStore.getString("login_userId", "")
                if (UserSession.userId.isNotEmpty()) {
                    viewModel?.searchArticle(
                        rootView.findViewById<EditText>(EditorIds.etSearch)!!.text.toString()
                    )
                } else
                    Router.navigate("/login/loginActivity")
            }
        }

        rootView.findViewById<ImageView>(EditorIds.ivGoEdit)!!.run {
            click {
                Router.navigate("/editor/editorActivity")
            }
        }

    }

    override fun isLoadMoreEnabled() = true

    override fun onResume() {
        super.onResume()
        val editText = rootView.findViewById<EditText>(EditorIds.etSearch)!!
        val ivClearEt = rootView.findViewById<ImageView>(EditorIds.ivClearEt)!!

        // Click listener to clear ET
        ivClearEt.click(ClearTextAction(editText))

        // The callback stops the view model's refreshing flag and then reloads through
        // updateLoginState.
        val watcher = VisibilityTextWatcher(ivClearEt) {
            viewModel?.apply {
                refreshing = false
            }
            updateLoginState()
        }
        editText.addTextChangedListener(watcher)
        searchTextWatcher = watcher
        // 未被 editor_list_refresh 关闭时，回到页面就刷新；关闭只生效一次
        if (viewModel?.hasMore == true) {
            updateLoginState()
        } else {
            // Example: after the event posts false, this resume skips the reload and sets hasMore
            // back to true, so the following resume reloads again.
            viewModel?.hasMore = true
        }
    }

    /**
     * Sets panel visibility and then calls refresh in both branches, logged in or not.
     */
    private fun updateLoginState() {
        if (UserSession.userId.isNullOrEmpty())
            UserSession.userId = MmkvStore.getString("login_userId", "")
        if (UserSession.userId.isNotEmpty()) {
            showArticleList()
        } else {
            showLoginPrompt()
        }
        viewModel?.refresh()
    }

    private fun showLoginPrompt() {
        rootView.findViewById<RecyclerView>(EditorIds.rvArticle)!!.visibility = View.GONE
        rootView.findViewById<View>(EditorIds.clNotLogin)!!.visibility = View.VISIBLE
    }

    private fun showArticleList() {
        rootView.findViewById<RecyclerView>(EditorIds.rvArticle)!!.visibility = View.VISIBLE
        rootView.findViewById<View>(EditorIds.clNotLogin)!!.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Detaching here pairs with the add in onResume, so the search box never holds more than
        // one of these watchers.
        searchTextWatcher?.let {
            rootView.findViewById<EditText>(EditorIds.etSearch)!!.removeTextChangedListener(it)
        }
    }

    private fun BannerView.setBannerData(data: List<*>?) {
        // A null list leaves the banner's current adapter unchanged. Otherwise a new
        // EditorBannerAdapter is built with a placeholder drawable for images still loading.
        data?.let {
            // 加载默认占位图
            val defaultDrawable = ContextCompat.getDrawable(
                context,
                ResourceIds.place_726_260_6dp
            )
            // 初始化 BannerAdapter
            val adapter = EditorBannerAdapter(
                defaultDrawable,
                this,
                data,
                data
            )
            // 设置适配器
            setAdapter(adapter)
        }

    }

    /**
     * Declared inner so rows can reach the fragment. convert casts each item to
     * EditArticleResBean, so any other item type throws ClassCastException.
     */
    inner class ArticleAdapter(
        @LayoutRes layoutResId: Int,
        data: MutableList<EditArticleResBean>?
    ) : BaseAdapter<Any, BaseViewHolder>(layoutResId, data) {
        @JvmField
        val fragment = this@EditorHomeFragment

        override fun convert(holder: BaseViewHolder, item: Any) {
            val article = item as EditArticleResBean
            holder.setText(EditorIds.tvTitle, article.title)
            holder.setText(EditorIds.tvContent, article.content)
            holder.setText(EditorIds.tvTime, article.createTime)

            //处理点击
            holder.getView<View>(EditorIds.llDelete).click {
                // The delete and copy rows share ArticleActionLambda and differ only in the first
                // argument, 0 or 1.
                ArticleActionLambda(0, this, article).invoke(it)
            }

            holder.getView<View>(EditorIds.llCopy).click {
                ArticleActionLambda(1, this, article).invoke(it)
            }

            // This and the llEdit row open the editor on the article (its title, text and id).
            holder.getView<View>(EditorIds.llGoEdit).click {
                ArticleEditNavLambda(0, article).invoke(it)
            }

            holder.getView<View>(EditorIds.llEdit).click {
                ArticleEditNavLambda(1, article).invoke(it)
            }

            holder.getView<View>(EditorIds.llPhoto).click {
                // Opens the custom-image page with the article id turned into a string under the
                // key "data".
                Router.navigate(
                    RouterPath.Editor.CUSTOM_IMG,
                    androidx.core.os.bundleOf(
                        "data" to article.id.toString()
                    )
                )
            }
        }
    }
}
