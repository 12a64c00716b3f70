/*
 * Binds the home screen layout to a home view model and the views it caches: banner, menu pager,
 * header, three ranked lists and a loading skeleton. Observable change callbacks and the two
 * setters only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and runs only the blocks whose masks match. The included skeleton binding
 * is invalidated, given the lifecycle owner and executed together with this one. Six indexed click
 * listeners send taps back to onItemClick, which navigates or asks the view model to open a
 * material page.
 */
package app.home.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout
import com.prilanor.android.homemodule.HomeFragment
import com.prilanor.android.homemodule.ui.bean.BannerInfo
import com.prilanor.android.homemodule.ui.bean.ChallengeInfo
import com.prilanor.android.homemodule.ui.bean.HomeIndexBean
import com.prilanor.android.homemodule.ui.bean.HotUserInfo
import com.prilanor.android.homemodule.ui.bean.PageMenu
import com.prilanor.android.homemodule.ui.bean.VideoInfo
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel
import com.prilanor.android.homemodule.view.AppMenuView
import com.prilanor.android.homemodule.view.HomeBannerView
import com.prilanor.android.homemodule.view.HomeTopView
import app.home.click.IndexedClickListener
import app.home.banner.MenuPageChangeListener
import app.home.banner.MenuPagerAdapter
import app.util.Router
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters
import app.databinding3.ImageLoader
import app.databinding3.ViewIds
import app.layout.AutoLayout

/**
 * The os array comes from mapBindings, with one slot per mapped view or included binding (28 in
 * all), and each cast below picks a fixed slot. The 7 passed up is the number of observable slots,
 * matching localFieldId 0 to 6 in onFieldChange.
 */
open class HomeFragmentBinding3 private constructor(
    component: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : HomeFragmentBinding2(
    component,
    root,
    7,
    os[4] as HomeBannerView,
    os[0] as MySmartRefreshLayout,
    os[6] as AppMenuView,
    os[26] as View,
    os[25] as LinearLayout,
    os[27] as NestedScrollView,
    os[21] as RecyclerView,
    os[10] as RecyclerView,
    os[14] as RecyclerView
), IndexedClickListener.ItemClickCallback {
    /**
     * Bit layout: 1, 2, 4, 8, 16, 32 and 64 mark changes from observable slots 0 to 6. 256 marks
     * the fragment manager, 512 the view model and 1024 a full invalidation. Higher bits are
     * scratch marks added only inside executeBindings. The value starts with all bits set, but
     * init replaces it with 1024 through invalidateAll.
     */
    @JvmField var mDirtyFlags: Long = -1L
    @JvmField val homeTopView: HomeTopView
    @JvmField val topSpace: Space
    @JvmField val videoRankLayout: LinearLayout
    @JvmField val videoRankTitle: TextView
    @JvmField val rankSpace: Space
    @JvmField val challengeLayout: LinearLayout
    @JvmField val challengeTitle: TextView
    @JvmField val userRankMore: TextView
    @JvmField val rankMore: TextView
    @JvmField val coverLayoutFrame: FrameLayout
    @JvmField val hotUserMore: TextView
    /**
     * The binding of the included skeleton layout, which fills slot 24. Its root visibility
     * follows the view model's loading flag.
     */
    @JvmField val skeletonBinding: BaseLayoutBinding?
    @JvmField val categoryLayout: LinearLayout
    @JvmField val categoryTitle: TextView
    @JvmField val coverImage: ImageView
    @JvmField val firstGap: Space
    @JvmField val secondGap: Space
    @JvmField val liveLayout: LinearLayout
    @JvmField val onBigGunClickTitle: TextView
    /**
     * Each listener carries the id that onItemClick switches on. Ids 1 to 6 go to the title, video
     * rank block, challenge block and three "more" labels, as wired in the 0x400 block of
     * executeBindings.
     */
    @JvmField val clickCallback5: View.OnClickListener
    @JvmField val clickCallback2: View.OnClickListener
    @JvmField val clickCallback1: View.OnClickListener
    @JvmField val clickCallback3: View.OnClickListener
    @JvmField val clickCallback6: View.OnClickListener
    @JvmField val clickCallback4: View.OnClickListener

    /**
     * Public entry: mapBindings walks the inflated root once, filling the array from the include
     * table and the id table in the companion.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 28, INCLUDES, sViewsWithIds)
    )
    
    /**
     * Clearing each view's tag removes the markers that mapBindings used to find the view. Tagging
     * the root with this binding lets it be found again from the view.
     */
    init {
        bannerView.setTag(null)
        refreshLayout.setTag(null)
        appMenuView.setTag(null)
        homeTopView = (os[1] as HomeTopView).also { it.setTag(null) }
        topSpace = (os[11] as Space).also { it.setTag(null) }
        videoRankLayout = (os[12] as LinearLayout).also { it.setTag(null) }
        videoRankTitle = (os[13] as TextView).also { it.setTag(null) }
        rankSpace = (os[15] as Space).also { it.setTag(null) }
        challengeLayout = (os[16] as LinearLayout).also { it.setTag(null) }
        challengeTitle = (os[17] as TextView).also { it.setTag(null) }
        userRankMore = (os[18] as TextView).also { it.setTag(null) }
        rankMore = (os[19] as TextView).also { it.setTag(null) }
        coverLayoutFrame = (os[2] as FrameLayout).also { it.setTag(null) }
        hotUserMore = (os[20] as TextView).also { it.setTag(null) }
        // The included binding is registered as contained, so the base class treats it as a child
        // of this binding.
        skeletonBinding = os[24] as BaseLayoutBinding?
        setContainedBinding(skeletonBinding)
        categoryLayout = (os[22] as LinearLayout).also { it.setTag(null) }
        categoryTitle = (os[23] as TextView).also { it.setTag(null) }
        coverImage = (os[3] as ImageView).also { it.setTag(null) }
        firstGap = (os[5] as Space).also { it.setTag(null) }
        secondGap = (os[7] as Space).also { it.setTag(null) }
        liveLayout = (os[8] as LinearLayout).also { it.setTag(null) }
        onBigGunClickTitle = (os[9] as TextView).also { it.setTag(null) }
        rvChallenge.setTag(null); rvHotUser.setTag(null); rvVideoRank.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // These must exist before invalidateAll, because the first executeBindings attaches them.
        clickCallback5 = IndexedClickListener(this,5)
        clickCallback2 = IndexedClickListener(this,2)
        clickCallback1 = IndexedClickListener(this,1)
        clickCallback3 = IndexedClickListener(this,3)
        clickCallback6 = IndexedClickListener(this,6)
        clickCallback4 = IndexedClickListener(this,4)
        // The first executeBindings therefore runs every block, including the one-time sizing and
        // listener wiring.
        invalidateAll()
    }

    /**
     * Ids 1 and 2 navigate only when a view model is bound, though they do not use it. Ids 3 and 4
     * both open material page 0, while 5 and 6 open pages 1 and 2. Unknown ids do nothing.
     */
    final override fun onItemClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> if (homeViewModel != null) Router.navigate("/bigGunRank/index")
            2 -> if (homeViewModel != null) Router.navigate("/videoRank/index")
            3 -> homeViewModel?.openHotMaterial(0)
            4 -> homeViewModel?.openHotMaterial(0)
            5 -> homeViewModel?.openHotMaterial(1)
            6 -> homeViewModel?.openHotMaterial(2)
        }
    }
    
    /**
     * Pending work in either this binding or the included skeleton counts. The flag check is
     * locked because change callbacks write the same field.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        if (skeletonBinding!!.hasPendingBindings()) return true
        return false
    }

    /**
     * This assigns rather than ORs. Every block mask in executeBindings contains 0x400, so a full
     * pass still covers any bits it overwrites.
     */
    public override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 1024L }
        skeletonBinding!!.invalidateAll()
        requestRebind()
    }
    
    /**
     * Returning false tells the caller that this binding does not own the variable id. A value of
     * the wrong type fails at the cast.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when(variableId) {
            10 -> setFragmentManager(value as androidx.fragment.app.FragmentManager?)
            9 -> { val fragment: HomeFragment? = value as HomeFragment? }
            26 -> setViewModel(value as HomeViewModel?)
            else -> return false
        }
        return true
    }
    
    /**
     * Each slot number matches an updateRegistration call in executeBindings, and the cast checks
     * the notifier's type. A true result makes the base class request a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        return when(localFieldId) {
            0 -> { any as androidx.databinding.ObservableArrayList<*>?; onChangeVideoRank(fieldId) }
            1 -> { any as androidx.databinding.ObservableArrayList<*>?; onChangeMenuList(fieldId) }
            2 -> { any as ObservableBoolean?; onChangeBannerList(fieldId) }
            3 -> { any as androidx.databinding.ObservableArrayList<*>?; onChangeHotUserList(fieldId) }
            4 -> { any as ObservableField<*>?; onChangeIndex(fieldId) }
            5 -> { any as androidx.databinding.ObservableArrayList<*>?; onChangeTopicList(fieldId) }
            6 -> { any as androidx.databinding.ObservableArrayList<*>?; onChangeRecommendList(fieldId) }
            else -> false
        }
    }
    
    /**
     * Only fieldId 0, a whole-object or list change, marks the slot. Other property ids return
     * false, so no rebind is requested.
     */
    fun onChangeVideoRank(fieldId: Int): Boolean {
        if(fieldId == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 1L } ; return true }
        return false
    }
    fun onChangeMenuList(fieldId: Int): Boolean {
        if(fieldId == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 2L } ; return true }
        return false
    }
    /**
     * Slot 2 is registered in executeBindings with the view model's loading flag, so this bit
     * drives the skeleton visibility block (mask 0x604).
     */
    fun onChangeBannerList(fieldId: Int): Boolean {
        if(fieldId == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 4L } ; return true }
        return false
    }
    /**
     * Slot 3 is registered with the challenge items, so bit 8 reruns the challenge block (mask
     * 0x608).
     */
    fun onChangeHotUserList(fieldId: Int): Boolean {
        if(fieldId == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 8L } ; return true }
        return false
    }
    fun onChangeIndex(fieldId: Int): Boolean {
        if(fieldId == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 16L } ; return true }
        return false
    }
    /**
     * Slot 5 holds the hot star list. For example, a change there sets 0x20, and only the 0x620
     * block then re-registers it and rebinds rvHotUser and secondGap.
     */
    fun onChangeTopicList(fieldId: Int): Boolean {
        if(fieldId == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 32L } ; return true }
        return false
    }
    /**
     * Slot 6 holds the banner list, so bit 64 reruns the banner block (mask 0x640).
     */
    fun onChangeRecommendList(fieldId: Int): Boolean {
        if(fieldId == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 64L } ; return true }
        return false
    }
    
    /**
     * Bit 512 appears in every data mask, so a new view model re-reads and re-registers all of its
     * observables.
     */
    fun setViewModel(vm: HomeViewModel?) {
        homeViewModel = vm
        synchronized(this) { mDirtyFlags = mDirtyFlags or 512L }
        notifyPropertyChanged(26)
        super.requestRebind()
    }
    
    /**
     * Bit 256 reruns only the menu block (mask 0x702), since the pager adapter needs the fragment
     * manager.
     */
    fun setFragmentManager(fm: androidx.fragment.app.FragmentManager?) {
        callbacks = fm
        synchronized(this) { mDirtyFlags = mDirtyFlags or 256L }
        notifyPropertyChanged(10)
        super.requestRebind()
    }
    
    /**
     * Passed on so the included skeleton binding observes with the same owner.
     */
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        skeletonBinding!!.setLifecycleOwner(lifecycleOwner)
    }
    
    companion object {
        /**
         * Slot 2, the frame layout, hosts the skeleton layout, whose binding goes into slot 24.
         */
        @JvmField protected val INCLUDES: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(28).apply {
            setIncludes(2, arrayOf("view_skeleton_home"), intArrayOf(24), intArrayOf(com.lorlavel.android.R.layout.view_skeleton_home))
        }
        /**
         * Views with ids but no binding expressions, which are placed in slots 25 to 27.
         */
        @JvmField val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(ViewIds.ll_top, 25)
            put(ViewIds.ll_status_bar, 26)
            put(ViewIds.ns_root, 27)
        }
    }
    
    /**
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits for the next one. The view model and fragment manager are read once, so
     * every block sees the same instances.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0L }
        val fmLocal = callbacks
        val viewModelLocal = homeViewModel
        var viewModelVideoRankItems: me.tatarka.bindingcollectionadapter2.OnItemBind<VideoInfo>? = null
        var viewModelVideoRankList: androidx.databinding.ObservableArrayList<*>? = null
        var viewModelMenuList: androidx.databinding.ObservableArrayList<PageMenu>? = null
        var viewModelChallengeBinding: me.tatarka.bindingcollectionadapter2.OnItemBind<ChallengeInfo>? = null
        var viewModelChallengeList: androidx.databinding.ObservableArrayList<*>? = null
        var viewModelHotStarBinding: me.tatarka.bindingcollectionadapter2.OnItemBind<HotUserInfo>? = null
        var viewModelHotStarList: androidx.databinding.ObservableArrayList<*>? = null
        var viewModelBannerList: androidx.databinding.ObservableArrayList<BannerInfo>? = null
        var indexViewmodelIndexGetValue: HomeIndexBean? = null
        var menuListIsNull = false
        var videoRankVisibility = 0
        var challengeVisibility = 0
        var skeletonVisibility = 0
        var hotStarVisibility = 0
        // 0x77f covers the seven slot bits plus 256, 512 and 1024. Each inner mask adds 0x200
        // (view model) and 0x400 (full pass) to its own slot bit.
        if ((dirtyFlags and 0x77fL) != 0L) {
            if ((dirtyFlags and 0x601L) != 0L) {
                if (viewModelLocal != null) {
                    viewModelVideoRankItems = viewModelLocal.hotVideoBinding
                    viewModelVideoRankList = viewModelLocal.hotVideoItems
                }
                // updateRegistration moves the slot 0 listener to the current list, or drops it
                // when the list is null. A new view model's list is then watched and the old one
                // is not.
                updateRegistration(0, viewModelVideoRankList)
                // For example, 3 items give VISIBLE (0), while an empty or null list gives GONE
                // (8).
                val hasVideoRank = (viewModelVideoRankList?.size ?: 0) > 0
                dirtyFlags = dirtyFlags or (if (hasVideoRank) 65536L else 32768L)
                videoRankVisibility = if (hasVideoRank) 0 else 8
            }
            if ((dirtyFlags and 0x702L) != 0L) {
                if (viewModelLocal != null) {
                    viewModelMenuList = viewModelLocal.menuItems
                }
                // The menu list is re-registered even on a fragment-manager-only pass (bit 256).
                // The null check below runs only when the menu or view model changed.
                updateRegistration(1, viewModelMenuList)
                if ((dirtyFlags and 0x602L) != 0L) {
                    menuListIsNull = viewModelMenuList == null
                    // 0x200000 records a non-null list, and the empty check after the block reads
                    // this bit.
                    dirtyFlags = dirtyFlags or (if (menuListIsNull) 0x400000L else 0x200000L)
                }
            }
            if ((dirtyFlags and 0x608L) != 0L) {
                if (viewModelLocal != null) {
                    viewModelChallengeBinding = viewModelLocal.challengeBinding
                    viewModelChallengeList = viewModelLocal.challengeItems
                }
                updateRegistration(3, viewModelChallengeList)
                val hasChallenges = (viewModelChallengeList?.size ?: 0) > 0
                dirtyFlags = dirtyFlags or (if (hasChallenges) 1048576L else 524288L)
                challengeVisibility = if (hasChallenges) 0 else 8
            }
            if ((dirtyFlags and 0x604L) != 0L) {
                var viewModelShowSkeleton: ObservableBoolean? = null
                if (viewModelLocal != null) {
                    viewModelShowSkeleton = viewModelLocal.loadingState2
                }
                updateRegistration(2, viewModelShowSkeleton)
                // A null flag counts as false, which hides the skeleton.
                val showSkeleton = viewModelShowSkeleton?.get() ?: false
                dirtyFlags = dirtyFlags or (if (showSkeleton) 16384L else 8192L)
                skeletonVisibility = if (showSkeleton) 0 else 8
            }
            if ((dirtyFlags and 0x610L) != 0L) {
                var viewModelHomeIndex: ObservableField<HomeIndexBean>? = null
                if (viewModelLocal != null) {
                    viewModelHomeIndex = viewModelLocal.indexData
                }
                updateRegistration(4, viewModelHomeIndex)
                // This is the header's data. It may be null, and null is passed on to the header
                // as it is.
                indexViewmodelIndexGetValue = viewModelHomeIndex?.get()
            }
            if ((dirtyFlags and 0x620L) != 0L) {
                if (viewModelLocal != null) {
                    viewModelHotStarBinding = viewModelLocal.hotStarBinding
                    viewModelHotStarList = viewModelLocal.hotStarItems
                }
                updateRegistration(5, viewModelHotStarList)
                val hasHotStars = (viewModelHotStarList?.size ?: 0) > 0
                dirtyFlags = dirtyFlags or (if (hasHotStars) 262144L else 131072L)
                hotStarVisibility = if (hasHotStars) 0 else 8
            }
            if ((dirtyFlags and 0x640L) != 0L) {
                if (viewModelLocal != null) {
                    viewModelBannerList = viewModelLocal.bannerItems
                }
                updateRegistration(6, viewModelBannerList)
            }
        }
        // The gap above the menu is hidden when the menu list is missing or empty.
        var menuGone = (dirtyFlags and 0x200000L) != 0L && (viewModelMenuList?.size ?: 0) == 0
        var menuGapVisibility = 0
        // The gap visibility is only computed, and later applied, when the menu or view model
        // changed. On a fragment-manager-only pass it is left as it was.
        if ((dirtyFlags and 0x602L) != 0L) {
            if (menuListIsNull) menuGone = true
            dirtyFlags = dirtyFlags or (if (menuGone) 4096L else 2048L)
            menuGapVisibility = if (menuGone) 8 else 0
        }
        if ((dirtyFlags and 0x640L) != 0L) {
            // A null banner list hides the banner container. Otherwise the container is shown and
            // the list is handed to the banner view.
            if (viewModelBannerList == null) {
                bannerView.mBinding?.bannerContainer?.setVisibility(View.GONE)
            } else {
                bannerView.mBinding?.bannerContainer?.setVisibility(View.VISIBLE)
                bannerView.setBannerData(viewModelBannerList)
            }
        }
        // Bit 0x400 is set by invalidateAll(): static sizes and click listeners.
        if ((dirtyFlags and 0x400L) != 0L) {
            // These fixed sizes, paddings and text sizes are passed through AutoLayout. Because
            // they sit under bit 0x400, they are set only on a full pass, not on data changes.
            AutoLayout.setViewHeight(bannerView, 260)
            AutoLayout.setMarginLeft(bannerView, 24)
            AutoLayout.setMarginRight(bannerView, 24)
            AutoLayout.setMarginLeft(appMenuView, 24)
            AutoLayout.setMarginRight(appMenuView, 24)
            AutoLayout.setMarginBottom(homeTopView, 24)
            AutoLayout.setMarginLeft(homeTopView, 24)
            AutoLayout.setMarginRight(homeTopView, 24)
            AutoLayout.setMarginTop(homeTopView, 30)
            AutoLayout.setViewHeight(topSpace, 24)
            // The debounced helper attaches the indexed listener. Here id 2 routes to the video
            // rank page.
            ImageLoader.setDebouncedClickListener(videoRankLayout, clickCallback2)
            AutoLayout.setMarginLeft(videoRankLayout, 24)
            AutoLayout.setMarginRight(videoRankLayout, 24)
            AutoLayout.setPaddingBottom(videoRankLayout, 20)
            AutoLayout.setPaddingLeft(videoRankLayout, 24)
            AutoLayout.setPaddingRight(videoRankLayout, 24)
            AutoLayout.setPaddingTop(videoRankLayout, 24)
            AutoLayout.setTextSize2(videoRankTitle, 36)
            AutoLayout.setViewHeight(rankSpace, 24)
            ImageLoader.setDebouncedClickListener(challengeLayout, clickCallback3)
            AutoLayout.setMarginLeft(challengeLayout, 24)
            AutoLayout.setMarginRight(challengeLayout, 24)
            AutoLayout.setPaddingBottom(challengeLayout, 10)
            AutoLayout.setPaddingLeft(challengeLayout, 24)
            AutoLayout.setPaddingRight(challengeLayout, 24)
            AutoLayout.setPaddingTop(challengeLayout, 24)
            AutoLayout.setTextSize2(challengeTitle, 36)
            ImageLoader.setDebouncedClickListener(userRankMore, clickCallback4)
            AutoLayout.setTextSize2(userRankMore, 28)
            ImageLoader.setDebouncedClickListener(rankMore, clickCallback5)
            AutoLayout.setMarginLeft(rankMore, 60)
            AutoLayout.setMarginRight(rankMore, 60)
            AutoLayout.setTextSize2(rankMore, 28)
            ImageLoader.setDebouncedClickListener(hotUserMore, clickCallback6)
            AutoLayout.setTextSize2(hotUserMore, 28)
            AutoLayout.setViewHeight(categoryLayout, 230)
            AutoLayout.setMarginLeft(categoryTitle, 8)
            AutoLayout.setTextSize2(categoryTitle, 24)
            AutoLayout.setViewHeight(coverImage, 250)
            AutoLayout.setViewHeight(firstGap, 24)
            AutoLayout.setViewHeight(secondGap, 24)
            AutoLayout.setMarginLeft(liveLayout, 24)
            AutoLayout.setMarginRight(liveLayout, 24)
            AutoLayout.setPaddingBottom(liveLayout, 10)
            AutoLayout.setPaddingLeft(liveLayout, 24)
            AutoLayout.setPaddingRight(liveLayout, 24)
            AutoLayout.setPaddingTop(liveLayout, 24)
            ImageLoader.setDebouncedClickListener(onBigGunClickTitle, clickCallback1)
            AutoLayout.setTextSize2(onBigGunClickTitle, 36)
            // Turning off nested scrolling lets the lists scroll with the outer NestedScrollView
            // rather than on their own.
            rvChallenge.isNestedScrollingEnabled = false
            AutoLayout.setMarginTop(rvChallenge, 16)
            rvHotUser.isNestedScrollingEnabled = false
            AutoLayout.setMarginTop(rvHotUser, 16)
            AutoLayout.setMarginTop(rvVideoRank, 16)
            rvVideoRank.isNestedScrollingEnabled = false
        }
        if ((dirtyFlags and 0x702L) != 0L) {
            // The menu block reads the view model directly, so it needs one to be bound whenever
            // this mask fires.
            val menuViewModel = viewModelLocal!!
            if (viewModelMenuList != null && !viewModelMenuList.isEmpty()) {
                appMenuView.setVisibility(View.VISIBLE)
                // The menu view gets the view model both as its inner binding's variable 26 and as
                // a plain field.
                appMenuView.binding?.setVariable(26, menuViewModel)
                appMenuView.homeViewModel = menuViewModel
                // The list is read again from the view model rather than taken from the registered
                // local. On this path both come from menuItems.
                val menus: List<PageMenu>? = menuViewModel.menuItems
                if (menus != null) {
                    // Size the pager for the first menu page, then rebuild its adapter.
                    val layoutParams = appMenuView.binding?.viewPager?.layoutParams as LinearLayout.LayoutParams
                    // The pager height is measured from the first page's entries only. A width of
                    // -1 is MATCH_PARENT.
                    layoutParams.height = appMenuView.measureHeight(menus[0].list)
                    layoutParams.width = -1
                    appMenuView.binding?.viewPager?.setLayoutParams(layoutParams)
                    // The old pages and adapter are cleared before the new adapter replaces them.
                    // Without a fragment manager the adapter becomes null.
                    appMenuView.binding?.viewPager?.removeAllViews()
                    appMenuView.binding?.viewPager?.adapter?.notifyDataSetChanged()
                    val fragmentManager = fmLocal
                    appMenuView.binding?.viewPager?.adapter = (if ((fragmentManager != null)) MenuPagerAdapter(appMenuView, menus, fragmentManager, fragmentManager) else null)
                    // The page index is reset to 0 to match the first page used for sizing. The
                    // listener receives the same layout params so it can resize the pager as pages
                    // change.
                    appMenuView.pageIndex = 0
                    appMenuView.binding?.viewPager?.addOnPageChangeListener(MenuPageChangeListener(appMenuView, menus, layoutParams))
                }
            } else {
                appMenuView.setVisibility(View.GONE)
            }
        }
        if ((dirtyFlags and 0x610L) != 0L) {
            homeTopView.setData(indexViewmodelIndexGetValue)
        }
        if ((dirtyFlags and 0x601L) != 0L) {
            // topSpace is shown or hidden together with the video rank list.
            topSpace.setVisibility(videoRankVisibility)
            // An item binding built from the view model's OnItemBind and the list are handed to
            // the library's RecyclerView adapter setter. The trailing nulls leave the remaining
            // adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(rvVideoRank, BindingCollectionAdapters.toItemBinding(viewModelVideoRankItems), viewModelVideoRankList as List<VideoInfo>?, null, null, null, null)
        }
        if ((dirtyFlags and 0x608L) != 0L) {
            // The spacer and the whole challenge section share one visibility, so an empty list
            // hides both.
            rankSpace.setVisibility(challengeVisibility)
            challengeLayout.setVisibility(challengeVisibility)
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(rvChallenge, BindingCollectionAdapters.toItemBinding(viewModelChallengeBinding), viewModelChallengeList as List<ChallengeInfo>?, null, null, null, null)
        }
        if ((dirtyFlags and 0x604L) != 0L) {
            // This shows the skeleton while loading and hides it otherwise.
            skeletonBinding!!.root.setVisibility(skeletonVisibility)
        }
        if ((dirtyFlags and 0x602L) != 0L) {
            // firstGap uses the menu result from above: 8 when the menu is missing or empty, and 0
            // when it has items.
            firstGap.setVisibility(menuGapVisibility)
        }
        if ((dirtyFlags and 0x620L) != 0L) {
            // secondGap follows the hot star list, the same way topSpace follows the video ranks.
            secondGap.setVisibility(hotStarVisibility)
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(rvHotUser, BindingCollectionAdapters.toItemBinding(viewModelHotStarBinding), viewModelHotStarList as List<HotUserInfo>?, null, null, null, null)
        }
        // This runs last so the included skeleton binding applies its own pending work in the same
        // frame.
        executeBindingsOn(skeletonBinding)
    }
    
}
