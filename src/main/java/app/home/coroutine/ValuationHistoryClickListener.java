/*
 * Click handler tied to one valuation entry. It captures the view model and item when constructed
 * and, on each click, launches a ValuationDeleteTask for that item in the view model's coroutine
 * scope, so the work stops when the view model is cleared.
 */
package app.home.coroutine;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.prilanor.android.common.bean.detection.ValuationItem;
import com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM;

public final class ValuationHistoryClickListener implements View.OnClickListener {

    public final ValuationItem item;
    public final ValuationHistoryVM viewModel;

    public ValuationHistoryClickListener(ValuationHistoryVM vm, ValuationItem item) {
        this.viewModel = vm;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ValuationHistoryVM vm = this.viewModel;
        ValuationItem item = this.item;

        // Each click starts a new task, so repeated clicks launch repeated tasks for the same
        // item.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValuationDeleteTask(
                vm, item));
    }
}
