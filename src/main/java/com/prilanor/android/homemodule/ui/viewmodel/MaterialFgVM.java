/*
 * Feeds one list that holds three kinds of material: topics, hot entries and music share a single
 * merged observable list, and itemTypeBinder picks each row's layout by the item's class.
 * loadMaterials records the chosen type and order tabs, then launches the loading job for that
 * type in viewModelScope, passing reload along to the job. onDataChanged loads with the current
 * tabs and reload false, and clearKeyword empties the keyword and loads with reload true.
 */
package com.prilanor.android.homemodule.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelKt;

import com.prilanor.android.common.bean.HotInfo;
import com.prilanor.android.common.bean.MusicInfo;
import com.prilanor.android.common.bean.TopicInfo;
import com.prilanor.android.ibase.mvvm.BaseListViewModel;

import app.base.mvvm.LoadMoreDispatcher;
import app.base.mvvm.RequestExecutor;
import app.base.mvvm.UiActionDispatcher;
import app.home.coroutine.MaterialHotDataJob;
import app.home.coroutine.MaterialMusicDataJob;
import app.home.coroutine.MaterialTopicDataJob;
import app.core.modules.home.data.monitor.MaterialModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public final class MaterialFgVM extends BaseListViewModel<LoadMoreDispatcher, RequestExecutor> {
  
  /**
   * Both tabs start at 1, so a first load that passes 1 for both launches the topic job.
   */
  public ObservableInt typeTab = new ObservableInt(1);
  
  public ObservableInt orderTab = new ObservableInt(1);
  
  public ObservableArrayList<TopicInfo> topicItems = new ObservableArrayList();
  
  public ObservableArrayList<HotInfo> hotItems = new ObservableArrayList();
  
  public ObservableArrayList<MusicInfo> musicItems = new ObservableArrayList();
  
  /**
   * Built in the constructor from the three lists in the order topics, hot, music, so a change to
   * any of them shows up in this one list.
   */
  public MergeObservableList<Object> mergedItems;
  
  public OnItemBindClass<Object> itemTypeBinder;
  
  @Override
  public void initModel() {
    super.initModel();
  }
  
  // Loads the list of the selected tab: 1 topics, 2 hot, 3 music.
  public final void loadMaterials(boolean reload, int typeIndex, int orderIndex) {
    // The tab fields are updated before the switch, and the switch reads the type back from
    // typeTab. For example, loadMaterials(true, 2, 1) while on topics sets typeTab to 2 and
    // launches MaterialHotDataJob with reload true. A type outside 1 to 3 still updates the tab
    // but launches nothing.
    if (typeIndex != this.typeTab.get()) {
      this.typeTab.set(typeIndex);
    }
    
    if (orderIndex != this.orderTab.get()) {
      this.orderTab.set(orderIndex);
    }
    
    switch (this.typeTab.get()) {
      case 1:
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MaterialTopicDataJob(this, reload).invoke(continuation));
        break;
      case 2:
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MaterialHotDataJob(this, reload).run(continuation));
        break;
      case 3:
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MaterialMusicDataJob(this, reload).run(continuation));
        break;
    }
    
  }
  
  @Override
  public void onDataChanged() {
    // Passes reload false with the current tabs, so the job for the current type runs without the
    // reload flag.
    this.loadMaterials(false, this.typeTab.get(), this.orderTab.get());
  }
  
  @Override
  public RequestExecutor createModel() {
    return new MaterialModel();
  }
  
  @Override
  public LoadMoreDispatcher createEvent() {
    return new LoadMoreDispatcher();
  }
  
  @Override
  public void clearKeyword() {
    // Empties the inherited keyword first, then loads the current tab again with reload true.
    this.keyword = "";
    this.loadMaterials(true, this.typeTab.get(), this.orderTab.get());
  }
  
  public MaterialFgVM() {
    MergeObservableList<Object> merged = new MergeObservableList<>();
    merged.insertList(this.topicItems);
    merged.insertList(this.hotItems);
    merged.insertList(this.musicItems);
    this.mergedItems = merged;
    // Maps each item class to its own layout; each binder clears extras first, so nothing from a
    // row of another class carries over.
    OnItemBindClass<Object> binder = new OnItemBindClass<>();
    binder.map(TopicInfo.class, new OnItemBind<TopicInfo>() {
      @Override
      public void onItemBind(ItemBinding itemBinding, int position, TopicInfo item) {
        itemBinding.clearExtras();
        itemBinding.variableId(12);
        itemBinding.layoutRes(com.lorlavel.android.R.layout.item_material_topic_view);
        itemBinding.bindExtra(15, Integer.valueOf(position));
        itemBinding.bindExtra(26, MaterialFgVM.this);
      }
    });
    binder.map(HotInfo.class, new OnItemBind<HotInfo>() {
      @Override
      public void onItemBind(ItemBinding itemBinding, int position, HotInfo item) {
        itemBinding.clearExtras();
        itemBinding.variableId(12);
        itemBinding.layoutRes(com.lorlavel.android.R.layout.item_material_hot_view);
        itemBinding.bindExtra(15, Integer.valueOf(position));
        // Extra 16 is true only when the score is exactly the string "0"; a null score compares as
        // false.
        itemBinding.bindExtra(16, Boolean.valueOf(Intrinsics.areEqual("0", item.getScore())));
        itemBinding.bindExtra(26, MaterialFgVM.this);
      }
    });
    binder.map(MusicInfo.class, new OnItemBind<MusicInfo>() {
      @Override
      public void onItemBind(ItemBinding itemBinding, int position, MusicInfo item) {
        itemBinding.clearExtras();
        itemBinding.variableId(12);
        itemBinding.layoutRes(com.lorlavel.android.R.layout.item_material_music_view);
        itemBinding.bindExtra(15, Integer.valueOf(position));
        itemBinding.bindExtra(26, MaterialFgVM.this);
      }
    });
    // Draws any String item in the merged list with the shared footer layout.
    binder.map(String.class, FooterBinder.INSTANCE);
    this.itemTypeBinder = binder;
  }
}
