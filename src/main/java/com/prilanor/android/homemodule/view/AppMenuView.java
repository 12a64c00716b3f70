/*
 * Hosts one data-bound menu layout as its only child and keeps a view model and a fragment list
 * that callers set and read. The layout is inflated in a field initializer, so it already exists
 * when the constructor body attaches it. measureHeight turns an item count into a pixel height for
 * a grid of five items per row.
 */
package com.prilanor.android.homemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;

import app.layout.AutoLayout;
import app.home.databinding.ViewPagerBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AppMenuView extends FrameLayout {
    /**
     * Inflated with attachToRoot false, so the constructor must add its root itself. Field
     * initializers run before the constructor body, so the binding is ready there.
     */
    public ViewPagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.lorlavel.android.R.layout.view_home_menu, this, false);
    public HomeViewModel homeViewModel;
    public ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * Both this and basePadding are scaled from 120 by AutoLayout, and only measureHeight reads
     * them.
     */
    public int rowHeight = AutoLayout.scaleValue(120);
    public int lastIndex;

    public  int basePadding = AutoLayout.scaleValue(120);

    public int scrollOffset;
    public int pageIndex;


    public  AppMenuView(Context context) {
        this(context,null);
    }

    public AppMenuView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AppMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (binding != null) {
            // Applies pending binding values at once, before the root is added.
            binding.executePendingBindings();
        }
        addView(binding != null ? binding.getRoot() : null);
    }

    // five menu items per row
    public final int measureHeight(List data){
        // A null or empty list gives 0.
        int height = 0;
        if(data !=null && (!data.isEmpty())){
           // One full row (basePadding) plus rowHeight for each further row, plus 20 unscaled
           // pixels. With a scale of 1 and 7 items: ceil(1.4)=2 rows, so (2-1)*120+120+20 = 260; 5
           // items give 140.
           height = (int) ((Math.ceil((data.size()/5.0)) - 1) * rowHeight + basePadding  + 20);
        }
        return height;
     }

    public final HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }

    public final ViewPagerBinding getMBinding() {
        return binding;
    }

    public final ArrayList<Fragment> getMFragment() {
        return fragments;
    }

    public final void setHomeViewModel(HomeViewModel hmv) {
        homeViewModel = hmv;
    }

    public final void setMBinding(ViewPagerBinding b) {
        binding = b;
    }

    public final void setMFragment(ArrayList<Fragment> elements) {
        // A null list is rejected with an exception.
        Intrinsics.checkParameterIsNotNull(elements, "<set-?>");
        this.fragments =  elements;
    }

}
