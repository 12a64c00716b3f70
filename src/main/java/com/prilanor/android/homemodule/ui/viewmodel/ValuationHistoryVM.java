/*
 * Shows valuation history. initModel runs fetchValuationHistory in viewModelScope, passing this
 * view model, and each row of valuationItems is bound to item_valuation_history with its position
 * and this view model. Requests use ValuationHistoryModel and UI actions use a plain dispatcher.
 */
package com.prilanor.android.homemodule.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelKt;

import com.prilanor.android.common.bean.detection.ValuationItem;
import com.prilanor.android.ibase.mvvm.BaseViewModel;

import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import app.home.coroutine.FetchValuationHistoryKt;
import app.core.modules.home.data.monitor.ValuationHistoryModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class ValuationHistoryVM extends BaseViewModel<UiActionDispatcher, RequestExecutor> {
  
  /**
   * Starts false before any fetch has run.
   */
  public ObservableBoolean isEmpty = new ObservableBoolean(false);
  
  public ObservableArrayList<ValuationItem> valuationItems = new ObservableArrayList();
  
  public OnItemBind<ValuationItem> itemBinding =
      new OnItemBind<ValuationItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ValuationItem item) {
          // Clears extras before the position and the view model are bound under extras 15 and 26.
          itemBinding.clearExtras();
          itemBinding.variableId(12);
          itemBinding.layoutRes(com.lorlavel.android.R.layout.item_valuation_history);
          itemBinding.bindExtra(15, Integer.valueOf(position));
          itemBinding.bindExtra(26, ValuationHistoryVM.this);
        }
      };
  
  @Override
  public void initModel() {
    super.initModel();
    // Launched in viewModelScope after the base setup, so the fetch is cancelled when the view
    // model is cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchValuationHistoryKt.fetchValuationHistory(this, continuation));
  }
  
  @Override
  public RequestExecutor createModel() {
    return new ValuationHistoryModel();
  }
  
  @Override
  public UiActionDispatcher createEvent() {
    return new UiActionDispatcher();
  }
}
