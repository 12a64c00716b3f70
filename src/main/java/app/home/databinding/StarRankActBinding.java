/*
 * Abstract base that holds the views of a star-ranking screen and a StarRankActVM for subclasses.
 * The constructor only stores the views it receives, and the view model field starts null.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prilanor.android.common.widget.tablayout.TabLayout;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM;

public abstract class StarRankActBinding extends ViewDataBinding {
    public StarRankActVM viewModel;
    public final RelativeLayout topLayout;
    public final LinearLayout contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final RecyclerView categoryList;
    public final TextView ruleText;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public StarRankActBinding(Object binding, View root, int index, RelativeLayout layBar, LinearLayout layoutContent, View statusBar, TabLayout tabLayout, ViewPager viewpager, RecyclerView rvRankListParent, TextView mTitleTv) {
        super(binding, root, index);
        this.topLayout=layBar;
        this.contentLayout=layoutContent;
        this.tabLayout=tabLayout;
        this.viewPager=viewpager;
        // categoryList and recyclerView refer to the same RecyclerView, and ruleText and
        // subtitleView to the same TextView, so each pair names a single view.
        this.categoryList=rvRankListParent;
        this.ruleText=mTitleTv;
        this.recyclerView=rvRankListParent;
        this.subtitleView=mTitleTv;
    }
}
