/*
 * DetectionActivity registers this observer for the Douyin login and account switch events. For
 * eventType 0 or 1 it ignores the value and asks the activity's view model to fetch the detection
 * config again. The owner must be a DetectionActivity, and any other type throws a
 * NullPointerException through throw null.
 */
package com.prilanor.android.homemodule.ui.activity;

import androidx.lifecycle.Observer;

import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM;

public final class AccountChangeObserver<T> implements Observer {
    public final int eventType;
    public final Object owner;

    @Override
    public final void onChanged(Object value) {
        if (eventType == 0) {
            DetectionAccountVM viewModel = ((DetectionActivity) owner).viewModel;
            // Skips the refetch when the activity's view model is not set.
            if (viewModel != null) {
                viewModel.fetchDetectionConfig();
            }
        } else if (eventType == 1) {
            DetectionAccountVM viewModel = ((DetectionActivity) owner).viewModel;
            if (viewModel != null) {
                viewModel.fetchDetectionConfig();
            }
        } else {
            throw null;
        }
    }

    public AccountChangeObserver(int paramInt, Object paramObject) {
        eventType = paramInt;
        owner = paramObject;
    }
}
