/*
 * Supplies its MVVM base fragment with LiveViewModel as the view-model class and fragment_live as
 * the layout. Neither override depends on state, and no other member is overridden.
 */
package com.prilanor.android.live;

import com.prilanor.android.live.ui.viewmodel.LiveViewModel;

import app.base.mvvm.BaseMvvmFragment;
import app.live.binding.FragmentLiveBindingBase;

/**
 * The live placeholder page: shows fragment_live and binds nothing.
 */
public final class LiveFragment extends BaseMvvmFragment<FragmentLiveBindingBase, LiveViewModel> {

    @Override
    public Class<LiveViewModel> getViewModelClass() {
        return LiveViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return com.lorlavel.android.R.layout.fragment_live;
    }
}
