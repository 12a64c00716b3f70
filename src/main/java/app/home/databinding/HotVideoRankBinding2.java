/*
 * Binds a hot-video ranking screen to a HotVideoRankViewModel. The constructor maps the inflated
 * view tree into fields and links the included action-bar binding. Setters and observer callbacks
 * set bits in mDirtyFlags, and executeBindings reads those bits to push data into the views. The
 * view model's item list and adapter feed the RecyclerView, and its rankData field feeds the
 * formatted-data text. A click on one view launches a HotVideoRankShareJob in the view model's
 * scope, and fixed size and margin values are applied only on a full invalidation.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.prilanor.android.homemodule.ui.bean.HotVideoResp;
import com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import app.databinding.LayoutActionBarBinding;
import app.layout.AutoLayout;
import app.databinding3.ImageLoader;
import app.home.R;
import app.home.click.IndexedClickListener;
import app.home.coroutine.HotVideoRankShareJob;

public class HotVideoRankBinding2 extends HotVideoRankBinding implements IndexedClickListener.ItemClickCallback {

  /**
   * Sized for 12 binding slots, the same count passed to mapBindings in the public constructor.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
          new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The view at slot 1 contains an included layout_action_bar, and that layout's binding is
    // stored in slot 9.
    sIncludes.setIncludes(1, new String[] {"layout_action_bar"}, new int[] {9}, new int[] {app.common.R.layout.layout_action_bar});
    // Views that have an id but no binding expression are found by id: the status bar view goes to
    // slot 10 and bg_white to slot 11.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_status_bar, 10);
    sViewsWithIds.put(R.id.bg_white, 11);
  }

  /**
   * Bits of pending work: 0x1 item list changed, 0x2 rankData changed, 0x4 view model replaced,
   * 0x8 full invalidation. The -1 start value is overwritten by invalidateAll at the end of the
   * constructor, and every read or write of it is guarded by synchronized(this).
   */
  public long mDirtyFlags = -1L;
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  public final LayoutActionBarBinding includeActionBar;
  public final android.view.View mboundView2;
  public final android.view.View mboundView5;
  public final android.widget.TextView mboundView6;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  // listeners
  public final android.view.View.OnClickListener clickListener;

  public HotVideoRankBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root once and returns an array indexed by binding slot, which the
    // private constructor unpacks by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private HotVideoRankBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots the base class tracks, matching the
    // updateRegistration ids 0 and 1 used in executeBindings.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (android.view.View) bindings[10]
        , (com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout) bindings[7]
        , (android.widget.TextView) bindings[4]);
    // Clears the tag that mapBindings used to find each bound view, now that the view is held in a
    // field.
    this.titleImage.setTag(null);
    this.actionBarContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.includeActionBar = (LayoutActionBarBinding) bindings[9];
    if (this.includeActionBar != null) {
      // link the included action bar binding to this one
      setContainedBinding(this.includeActionBar);
    }
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[8];
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    this.formatDataText.setTag(null);
    // Stores this binding on the root under the dataBinding key, so it can later be looked up from
    // the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    clickListener = new IndexedClickListener(this, 1);
    // Requests the first full bind; until it runs, no click listener or data is attached to the
    // views.
    invalidateAll();
  }

  /**
   * Handles clicks on mboundView5, whose throttled listener is installed in executeBindings; the
   * flag argument is not consulted. With no view model set the click does nothing. Otherwise a
   * HotVideoRankShareJob is launched in the view model's viewModelScope, so it is cancelled when
   * that ViewModel is cleared.
   */
  @Override
  public final void onItemClick(int flag, View view) {

    final HotVideoRankViewModel viewModel = mviewModel;
    boolean viewModel1 = false;
    // viewModel != null
    viewModel1 = (viewModel) != (null);
    if (viewModel1) {
      kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HotVideoRankShareJob(viewModel));
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies the dirty bits and clears them under the lock, so a change that arrives while views
    // are being updated sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel viewModel = mviewModel;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList listData = null;
    com.prilanor.android.homemodule.ui.bean.HotVideoResp viewModelRankDataGet = null;
    java.lang.String viewModelRankDataGetFormatData = null;
    androidx.databinding.ObservableField viewModelRankData = null;
    me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> viewModelAdapter = null;

    // 0xf covers all four bits; 0xd means view model, list or full invalidation, and 0xe means
    // view model, rankData or full invalidation. For example, after setViewModel only 0x4 is set,
    // so both the list and the text are recomputed but the fixed layout values are not reapplied.
    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.listData
          listData = viewModel.itemList;
          // read viewModel.adapter
          viewModelAdapter = viewModel.adapter;
        }
        // Moves the slot-0 observer onto the current list and drops the previous one; with no view
        // model the list is null and the slot stops observing. List changes then reach
        // onFieldChange with local id 0.
        updateRegistration(0, listData);
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.rankData
          viewModelRankData = viewModel.rankData;
        }
        // Slot 1 works the same way for rankData, so a later set on that field reaches
        // onFieldChange with local id 1.
        updateRegistration(1, viewModelRankData);

        // A null view model, a null field or a null value each leave the text as null.
        if (viewModelRankData != null) {
          // read the value of viewModel.rankData
          viewModelRankDataGet = (HotVideoResp) viewModelRankData.get();
        }

        if (viewModelRankDataGet != null) {
          // read viewModel.rankData's formatData
          viewModelRankDataGetFormatData = viewModelRankDataGet.getFormatData();
        }
      }
    }
    // These values depend on no variable, so they are applied only when invalidateAll has set 0x8;
    // the numbers are passed to AutoLayout unchanged.
    if ((dirtyFlags & 0x8L) != 0) {
      AutoLayout.setMarginTop(this.titleImage, 10);
      AutoLayout.setViewSize(this.titleImage, 520, 78);
      AutoLayout.setViewHeight(this.includeActionBar.getRoot(), 88);
      AutoLayout.setViewSize(this.mboundView2, 750, 664);
      // This is the only place the click listener is attached, so onItemClick can fire only after
      // the first full bind.
      ImageLoader.setThrottledClickListener(this.mboundView5, clickListener);
      AutoLayout.setMarginLeft(this.mboundView5, 24);
      AutoLayout.setMarginRight(this.mboundView5, 24);
      AutoLayout.setMarginLeft(this.mboundView6, 24);
      AutoLayout.setMarginRight(this.mboundView6, 24);
      AutoLayout.setTextSize(this.mboundView6, 32);
      AutoLayout.setPaddingTop(this.recyclerView, 4);
      AutoLayout.setMarginTop(this.refreshLayout, 56);
      AutoLayout.setPaddingLeft(this.refreshLayout, 24);
      AutoLayout.setPaddingRight(this.refreshLayout, 24);
      AutoLayout.setTextSize(this.formatDataText, 24);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Rebuilds the RecyclerView adapter from the view model's item binding and merged list; with
      // no view model both are null.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelAdapter), listData, null, null, null, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formatDataText, viewModelRankDataGetFormatData);
    }
    // run the included action bar's pending bindings
    executeBindingsOn(this.includeActionBar);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the included action-bar binding so both follow the same lifecycle.
    this.includeActionBar.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Bit 0x4 falls under both the 0xd and 0xe masks, so a new view model causes the list, adapter
   * and text to be re-read and both observers to be re-registered.
   */
  public void setViewModel(com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel ViewModel) {

    this.mviewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 26 belongs to this layout; any other id returns false so the caller knows
    // the variable was not taken.
    if (26 == variableId) {
      setViewModel((com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is the item list and 1 is rankData.
    // A true result marks the binding dirty and leads to a rebind.
    switch (localFieldId) {
      case 0 :
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelListData = (me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object;
        return onChangeViewModelListData(fieldId);
      case 1 :
        androidx.databinding.ObservableField viewModelRankData = (androidx.databinding.ObservableField) object;
        return onChangeViewModelRankData(fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelListData(int fieldId) {
    // fieldId 0 is the whole-object notification; any other field id is ignored and returns false,
    // so no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelRankData(int fieldId) {
    // Bit 0x2 is picked up only by the 0xe mask, so a rankData change refreshes the formatted text
    // alone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports work pending in the included action-bar binding, even when this binding's own
    // bits are clear.
    if (includeActionBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the bits instead of ORing them in, because 0x8 alone lies inside every mask
      // tested in executeBindings, so all data and fixed values are reapplied.
      mDirtyFlags = 0x8L;
    }
    // Invalidates the included binding too, so a full rebind also covers the action bar.
    includeActionBar.invalidateAll();
    requestRebind();
  }

}
