/*
 * Click handler that launches a DeleteMonitorConfigContinuation in the view model's coroutine
 * scope, but only when the search keyword is non-empty; otherwise the click does nothing.
 */
package app.home.coroutine;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM;

public final class MonitorSubmitClickListener implements View.OnClickListener {

    public final MonitorActVM viewModel;

    public MonitorSubmitClickListener(MonitorActVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        MonitorActVM vm = this.viewModel;
        // String.valueOf turns a null keyword into the four-character text "null", so only a
        // zero-length string blocks the launch.
        boolean isEmpty = String.valueOf(vm.searchKeyword.get()).length() == 0;
        if (!isEmpty) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DeleteMonitorConfigContinuation(vm));
        }
    }
}
