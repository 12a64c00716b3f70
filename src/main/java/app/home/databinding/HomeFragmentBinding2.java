/*
 * Declares the typed view references and bindable variables for the home screen layout, extending
 * ViewDataBinding. The constructor forwards the component, root and local field count to the
 * superclass and fixes the final view fields. homeViewModel and callbacks stay mutable and are not
 * set by the constructor.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;
import com.prilanor.android.homemodule.view.AppMenuView;
import com.prilanor.android.homemodule.view.HomeBannerView;

public abstract class HomeFragmentBinding2 extends ViewDataBinding {
    @NonNull
    public final HomeBannerView bannerView;
    @NonNull
    public final AppMenuView appMenuView;
    @NonNull
    public final View headerView;
    @NonNull
    public final RecyclerView rvChallenge;
    /**
     * Nullable FragmentManager that the constructor leaves unset.
     */
    @Nullable
    public androidx.fragment.app.FragmentManager callbacks;
    @NonNull
    public final RecyclerView rvVideoRank;
    @Bindable
    public HomeViewModel homeViewModel;
    @NonNull
    public final MySmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvHotUser;

    public HomeFragmentBinding2(Object dataBindingComponent, View root, int localFieldCount, HomeBannerView bannerView, MySmartRefreshLayout refreshLayout, AppMenuView appMenuView, View headerView, LinearLayout recyclerViewContainer, NestedScrollView scrollView, RecyclerView feedRecycler, RecyclerView topicRecycler, RecyclerView rankRecycler) {
        super(dataBindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
        this.refreshLayout = refreshLayout;
        this.appMenuView = appMenuView;
        this.headerView = headerView;
        // The recycler fields are filled by position from differently named arguments: rvChallenge
        // from feedRecycler, rvHotUser from topicRecycler and rvVideoRank from rankRecycler, so
        // callers must pass them in that order.
        this.rvChallenge = feedRecycler;
        this.rvHotUser = topicRecycler;
        this.rvVideoRank = rankRecycler;
    }
}
