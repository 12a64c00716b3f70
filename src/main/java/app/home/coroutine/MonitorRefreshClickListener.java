/*
 * Click handler that refills the view model's shared request parameter map with just the current
 * monitor id, then launches a VideoMonitorDeleteJob in the view model's coroutine scope, which
 * cancels it when the view model is cleared.
 */
package app.home.coroutine;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel;

public final class MonitorRefreshClickListener implements View.OnClickListener {
    public final VideoMonitorViewModel viewModel;

    public MonitorRefreshClickListener(VideoMonitorViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public final void onClick(View view) {
        VideoMonitorViewModel model = viewModel;
        // Clearing first drops keys left on the same map by earlier requests, so only monitorId is
        // sent.
        model.requestParams.clear();
        model.requestParams.put("monitorId", model.monitorId);
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoMonitorDeleteJob(model));
    }
}
