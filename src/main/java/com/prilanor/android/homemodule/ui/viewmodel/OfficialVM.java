/*
 * Backs the official list. Rows in officialItems are bound to item_official with their position
 * and this view model, and initModel starts OfficialDataLoadTask in viewModelScope. Requests go
 * through OfficialModel and UI actions through OfficialShareHandler, and a ShareBean is kept in
 * officialModel.
 */
package com.prilanor.android.homemodule.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelKt;

import com.prilanor.android.common.bean.Official;
import com.prilanor.android.ibase.mvvm.BaseViewModel;

import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import app.starrank.action.OfficialShareHandler;
import app.home.coroutine.OfficialDataLoadTaskKt;
import app.core.modules.home.data.monitor.OfficialModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.share.ShareBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class OfficialVM extends BaseViewModel<UiActionDispatcher, RequestExecutor> {
  
  public ShareBean officialModel = new ShareBean();
  
  public ObservableArrayList<Official> officialItems = new ObservableArrayList();
  
  public OnItemBind<Official> itemBinding = new OnItemBind<Official>() {
    @Override
    public void onItemBind(ItemBinding itemBinding, int position, Official item) {
      // Clears extras of a previous row before binding the position under extra 15 and the view
      // model under extra 26.
      itemBinding.clearExtras();
      itemBinding.variableId(12);
      itemBinding.layoutRes(com.lorlavel.android.R.layout.item_official);
      itemBinding.bindExtra(15, Integer.valueOf(position));
      itemBinding.bindExtra(26, OfficialVM.this);
    }
  };
  
  @Override
  public void initModel() {
    super.initModel();
    // The load starts only after the base initModel returns and is tied to viewModelScope, so it
    // is cancelled when the view model is cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OfficialDataLoadTaskKt.OfficialDataLoadTask(this, continuation));
  }
  
  @Override
  public RequestExecutor createModel() {
    return new OfficialModel();
  }
  
  @Override
  public UiActionDispatcher createEvent() {
    return new OfficialShareHandler();
  }
}
