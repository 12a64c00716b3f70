/*
 * HomeFragment registers this LiveData observer once per bus event, giving each registration a
 * distinct eventType from 0 to 3. Whatever value arrives, every one of those types makes the
 * fragment's view model reload index data with true. The owner is cast to HomeFragment, so it must
 * be one. Any other eventType throws a NullPointerException through throw null.
 */
package com.prilanor.android.homemodule;

import androidx.lifecycle.Observer;

import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;

public final class HomeEventObserver<T> implements Observer {
    public final int eventType;
    public final Object owner;

    @Override
    public final void onChanged(Object value) {
        if (eventType == 0) {
            HomeViewModel localHomeViewModel = ((HomeFragment) owner).viewModel;
            // Skips the reload when the fragment's view model has not been set.
            if (localHomeViewModel != null) {
                localHomeViewModel.loadIndexData(true);
            }
        } else if (eventType == 1) {
            HomeViewModel localHomeViewModel = ((HomeFragment) owner).viewModel;
            if (localHomeViewModel != null) {
                localHomeViewModel.loadIndexData(true);
            }
        } else if (eventType == 2) {
            HomeViewModel localHomeViewModel = ((HomeFragment) owner).viewModel;
            if (localHomeViewModel != null) {
                localHomeViewModel.loadIndexData(true);
            }
        } else if (eventType == 3) {
            HomeViewModel localHomeViewModel = ((HomeFragment) owner).viewModel;
            if (localHomeViewModel != null) {
                localHomeViewModel.loadIndexData(true);
            }
        } else {
            throw null;
        }
    }

    public HomeEventObserver(int paramInt, Object paramObject) {
        eventType = paramInt;
        owner = paramObject;
    }
}
