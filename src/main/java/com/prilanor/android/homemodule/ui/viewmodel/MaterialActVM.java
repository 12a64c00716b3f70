/*
 * Holds the material screen's header state: topic title, search text, an open flag and a grid span
 * count. It uses MaterialModel for requests and LoadMoreDispatcher for events.
 */
package com.prilanor.android.homemodule.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prilanor.android.ibase.mvvm.BaseListViewModel;

import app.binding.common.CommonApplication;
import app.base.mvvm.LoadMoreDispatcher;
import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import app.core.modules.home.data.monitor.MaterialModel;

public final class MaterialActVM extends BaseListViewModel<LoadMoreDispatcher, RequestExecutor> {
  
  public ObservableField<String> topicTitle;
  
  public ObservableField<String> searchText;
  
  public ObservableField<Boolean> isOpen;
  
  public ObservableInt spanCount;
  
  @Override
  public RequestExecutor createModel() {
    return new MaterialModel();
  }
  
  @Override
  public LoadMoreDispatcher createEvent() {
    return new LoadMoreDispatcher();
  }
  
  @Override
  public void initModel() {
    super.initModel();
  }
  
  public MaterialActVM() {
    // Reads the static application instance, so that instance must be set before this view model
    // is built, or the getString call fails with a NullPointerException.
    Application application = CommonApplication.instance;
    String openTopic = application.getString(com.lorlavel.android.R.string.material_open_topic);
    this.topicTitle = new ObservableField(openTopic);
    this.searchText = new ObservableField("");
    this.isOpen = new ObservableField(true);
    // Starts with the open-topic title, an empty search, open set to true and five columns.
    this.spanCount = new ObservableInt(5);
  }
}
