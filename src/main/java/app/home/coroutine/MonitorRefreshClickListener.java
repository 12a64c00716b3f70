package app.home.coroutine;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.mine.CoroutineUtils;
import com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel;

public final class MonitorRefreshClickListener implements View.OnClickListener {
    public final VideoMonitorViewModel viewModel;

    public MonitorRefreshClickListener(VideoMonitorViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public final void onClick(View view) {
        VideoMonitorViewModel model = viewModel;
        // Clearing first leaves monitorId as the only entry in requestParams when the job starts.
        model.requestParams.clear();
        model.requestParams.put("monitorId", model.monitorId);
        // The job runs in the ViewModel's scope and is cancelled when the ViewModel is cleared.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, null, new VideoMonitorDeleteJob(model, null), 3, null);
    }
}
