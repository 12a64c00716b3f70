/*
 * Holds the home menu entries for a bound list and draws each with item_home_menu, passing this
 * view model to it. It uses a plain RequestExecutor for requests and a LoadMoreDispatcher for
 * events.
 */
package com.prilanor.android.homemodule.ui.viewmodel;

import androidx.databinding.ObservableArrayList;

import com.prilanor.android.homemodule.ui.bean.Menu;
import com.prilanor.android.ibase.mvvm.BaseListViewModel;

import app.base.mvvm.LoadMoreDispatcher;
import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class HomeMenuViewModel extends BaseListViewModel {
  
  public ObservableArrayList<Menu> menuItems = new ObservableArrayList();
  
  public OnItemBind<Menu> itemBinding = new OnItemBind<Menu>() {
    @Override
    public void onItemBind(ItemBinding itemBinding, int position, Menu item) {
      itemBinding.clearExtras();
      itemBinding.variableId(12);
      itemBinding.layoutRes(com.lorlavel.android.R.layout.item_home_menu);
      // Binds only the view model as an extra; unlike the other lists here, the row position is
      // not bound.
      itemBinding.bindExtra(26, HomeMenuViewModel.this);
    }
  };
  
  @Override
  public UiActionDispatcher createEvent() {
    return new LoadMoreDispatcher();
  }
  
  @Override
  public RequestExecutor createModel() {
    return new RequestExecutor();
  }
}
