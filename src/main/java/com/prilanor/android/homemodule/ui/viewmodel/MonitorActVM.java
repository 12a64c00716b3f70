/*
 * Edits a monitor's settings: two type indexes, four up and down count texts, a live filter, a
 * search keyword, a status and a remark, all observable for binding. monitorDetail holds the saved
 * settings. Each of the four count watchers stores its new text, then sets isSearchEnabled from
 * isUnchanged, which compares the edited values with monitorDetail. Requests go through
 * MonitorApi.
 */
package com.prilanor.android.homemodule.ui.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prilanor.android.common.bean.StarMonitorDetail;
import com.prilanor.android.ibase.mvvm.BaseListViewModel;

import app.layout.listener.TextCallback;
import app.base.mvvm.LoadMoreDispatcher;
import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import d.a.a.e.a.monitor.MonitorApi;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorActVM extends BaseListViewModel<LoadMoreDispatcher, MonitorApi> {
  
  /**
   * Compared in isUnchanged against monitorDetail.getNewAweme.
   */
  public ObservableInt likeTypeIndex = new ObservableInt(0);
  
  /**
   * Compared in isUnchanged against monitorDetail.getNewLive.
   */
  public ObservableInt fansTypeIndex = new ObservableInt(0);
  
  public ObservableField<String> fansUpCount = new ObservableField("");
  
  public ObservableField<String> fansDownCount = new ObservableField("");
  
  public ObservableField<String> likeUpCount = new ObservableField("");
  
  public ObservableField<String> likeDownCount = new ObservableField("");
  
  public ObservableBoolean isLiveFilter = new ObservableBoolean(false);
  
  public ObservableBoolean isSearchEnabled = new ObservableBoolean(true);
  
  public ObservableField<String> searchKeyword = new ObservableField("");
  
  /**
   * Starts at 1, and the remark below starts empty.
   */
  public ObservableField<Integer> monitorStatus = new ObservableField(1);
  
  public ObservableField<String> remark = new ObservableField("");
  
  /**
   * Starts as a fresh StarMonitorDetail and serves as the baseline that isUnchanged compares
   * against.
   */
  public StarMonitorDetail monitorDetail = new StarMonitorDetail();
  
  /**
   * Each watcher stores its field before calling isUnchanged, so the check sees the text just
   * typed.
   */
  public TextCallback fansUpWatcher = new TextCallback() {
    @Override
    public void onTextChanged(String fansUpStr) {
      MonitorActVM.this.fansUpCount.set(fansUpStr);
      MonitorActVM.this.isSearchEnabled.set(MonitorActVM.this.isUnchanged());
    }
  };
  
  public TextCallback fansDownWatcher = new TextCallback() {
    @Override
    public void onTextChanged(String fansDownStr) {
      MonitorActVM.this.fansDownCount.set(fansDownStr);
      MonitorActVM.this.isSearchEnabled.set(MonitorActVM.this.isUnchanged());
    }
  };
  
  public TextCallback likeUpWatcher = new TextCallback() {
    @Override
    public void onTextChanged(String likeUpStr) {
      MonitorActVM.this.likeUpCount.set(likeUpStr);
      MonitorActVM.this.isSearchEnabled.set(MonitorActVM.this.isUnchanged());
    }
  };
  
  public TextCallback likeDownWatcher = new TextCallback() {
    @Override
    public void onTextChanged(String likeDownStr) {
      MonitorActVM.this.likeDownCount.set(likeDownStr);
      MonitorActVM.this.isSearchEnabled.set(MonitorActVM.this.isUnchanged());
    }
  };
  
  @Override
  public MonitorApi createModel() {
    return new MonitorApi();
  }
  
  @Override
  public LoadMoreDispatcher createEvent() {
    return new LoadMoreDispatcher();
  }
  
  // True while the edited values still match the saved monitor settings.
  public final boolean isUnchanged() {
    // String.valueOf turns a null field into "null", so a null edit matches only a saved "null".
    // For example, a saved fans-up count of "100" and a typed "1000" make the result false, and
    // the watcher then sets isSearchEnabled to false. The two type indexes are compared as ints
    // with the saved new-live and new-aweme values.
    return this.monitorDetail.getNewLive() == this.fansTypeIndex.get() && this.monitorDetail.getNewAweme() == this.likeTypeIndex.get() && Intrinsics.areEqual(this.monitorDetail.getFansDownCount(), String.valueOf(this.fansDownCount.get())) && Intrinsics.areEqual(this.monitorDetail.getFansUpCount(), String.valueOf(this.fansUpCount.get())) && Intrinsics.areEqual(this.monitorDetail.getLikeDownCount(), String.valueOf(this.likeDownCount.get())) && Intrinsics.areEqual(this.monitorDetail.getLikeUpCount(), String.valueOf(this.likeUpCount.get()));
  }
  
  @Override
  public void initModel() {
    super.initModel();
  }
}
