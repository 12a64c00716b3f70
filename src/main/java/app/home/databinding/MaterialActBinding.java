/*
 * Declares the views of a screen with an included title bar, a content LinearLayout, a ViewPager
 * and a TabLayout, plus a MaterialActVM variable slot. It is abstract and leaves all rebinding to
 * a subclass.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.MaterialActVM;

public abstract class MaterialActBinding extends ViewDataBinding {
    public final app.databinding.ActionBarBinding layoutContainer;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final com.prilanor.android.common.widget.tablayout.TabLayout tabLayout;
    public MaterialActVM viewModel;

    public MaterialActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.ActionBarBinding titleBar
        , android.widget.LinearLayout contentLayout
        , androidx.viewpager.widget.ViewPager viewPager
        , com.prilanor.android.common.widget.tablayout.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = titleBar;
        // The title bar is an included layout with its own binding, and registering it as
        // contained attaches that child binding to this parent.
        setContainedBinding(this.layoutContainer);
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

}
