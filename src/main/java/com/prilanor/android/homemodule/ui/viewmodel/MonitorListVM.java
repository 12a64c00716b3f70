/*
 * Keeps the monitor list's search text in step with the input through searchWatcher and posts that
 * text on the event bus when asked; a second field is exposed through getSearchHint.
 */
package com.prilanor.android.homemodule.ui.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseListViewModel;

import app.layout.listener.TextCallback;
import app.base.mvvm.LoadMoreDispatcher;
import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import d.a.a.e.a.monitor.MonitorApi;

public final class MonitorListVM extends BaseListViewModel {
  
  /**
   * Stays null until the watcher first fires.
   */
  public ObservableField<String> searchContent = new ObservableField();
  
  public ObservableField<String> unusedContent = new ObservableField();

  /** The search box hint, under the name the monitor screen sets. */
  public ObservableField<String> getSearchHint() {
    return unusedContent;
  }
  
  public TextCallback searchWatcher = new TextCallback() {
    @Override
    public void onTextChanged(String str) {
      MonitorListVM.this.searchContent.set(str);
    }
  };
  
  @Override
  public RequestExecutor createModel() {
    return new MonitorApi();
  }
  
  @Override
  public UiActionDispatcher createEvent() {
    return new LoadMoreDispatcher();
  }
  
  /**
   * Posts the current text on the monitor search channel only when it is non-empty; null or an
   * empty string sends nothing, so clearing the box posts no event.
   */
  public final void postSearchContent() {
    String content = this.searchContent.get();
    if (!TextUtils.isEmpty(content)) {
      LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getMONITOR_SEARCH_CONTENT(), String.class).post(content);
    }
    
  }
  
  @Override
  public void initModel() {
    super.initModel();
  }
}
