/*
 * Backs the detection history list. Rows live in an observable list, and each row is bound to the
 * item_detection_history layout with its position and this view model. The rows are loaded by
 * DetectionHistoryJob, which initModel starts. Requests use DetectionHistoryModel and UI actions
 * use a plain dispatcher.
 */
package com.prilanor.android.homemodule.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelKt;

import com.prilanor.android.common.bean.detection.HistoryItem;
import com.prilanor.android.ibase.mvvm.BaseViewModel;

import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import app.home.coroutine.DetectionHistoryJob;
import app.core.modules.home.data.monitor.DetectionHistoryModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class DetectionHistoryVM extends BaseViewModel<UiActionDispatcher, RequestExecutor> {
  
  public ObservableArrayList<HistoryItem> historyItems = new ObservableArrayList();
  
  public OnItemBind<HistoryItem> itemBinding =
      new OnItemBind<HistoryItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, HistoryItem item) {
          // Clears extras left from a previous row before binding this row's position under extra
          // 15 and the view model under extra 26.
          itemBinding.clearExtras();
          itemBinding.variableId(12);
          itemBinding.layoutRes(com.lorlavel.android.R.layout.item_detection_history);
          itemBinding.bindExtra(15, Integer.valueOf(position));
          itemBinding.bindExtra(26, DetectionHistoryVM.this);
        }
      };
  
  @Override
  public void initModel() {
    super.initModel();
    // Runs after the base setup, in viewModelScope, so the job is cancelled when the view model is
    // cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DetectionHistoryJob(this).run(continuation));
  }
  
  @Override
  public RequestExecutor createModel() {
    return new DetectionHistoryModel();
  }
  
  @Override
  public UiActionDispatcher createEvent() {
    return new UiActionDispatcher();
  }
}
