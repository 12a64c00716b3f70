/*
 * Declares the monitor list screen's tab strip, view pager, search field and bindable view model
 * as a ViewDataBinding subclass. The constructor stores the three view references and forwards the
 * component, root and local field count; it does not set the view model.
 */
package app.home.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilanor.android.common.widget.tablayout.TabLayout;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListVM;

public abstract class MonitorListFragmentBinding3 extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final EditText searchEdit;
    @Bindable
    public MonitorListVM viewModel;
    @NonNull
    public final ViewPager viewPager;

    /** The search field under the name the monitor screen reads. */
    public EditText getSearchInput() {
        return searchEdit;
    }

    /**
     * Arguments are positional: tabLayout, then viewPager, then searchInput, which is stored in
     * searchEdit.
     */
    public MonitorListFragmentBinding3(Object dataBindingComponent, View root, int localFieldCount, View statusBar, TabLayout tabLayout, ViewPager viewPager, EditText searchInput) {
        super(dataBindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.searchEdit = searchInput;
    }
}
