/*
 * Data binding for an account switching screen, with no empty view. mapBindings yields eleven
 * slots: eight are kept here and three are passed to the base. invalidateAll, setViewModel and the
 * onChange handlers set bits in dirtyFlags, which tell executeBindings whether to redo the
 * one-time sizing and click wiring or the RecyclerView adapter. llBottom's click handler is a
 * PositionClickListener that holds this binding as its callback.
 */
package account.ui.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;

import app.ui.click.PositionClickListener;
import app.databinding.LayoutActionBarBinding;
import app.layout.AutoLayout;
import app.util.Foreground;

import app.databinding3.ImageLoader;

public class DyAccountSwitchBindingImpl extends DyAccountSwitchBindingBase implements
    PositionClickListener.ItemClickCallback {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray SPARSE_VIEWS;

  /**
   * Bits: 0x1 action bar, 0x2 item list, 0x4 view model replaced, 0x8 full invalidation. The -1
   * start value is replaced by 0x8 in the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;
  public final FrameLayout flContainer;
  public final TextView tvTitle;
  public final RecyclerView recyclerView;
  public final LinearLayout llAction;
  public final LinearLayout llBottom;
  public final ImageView ivIcon;
  public final TextView tvHint;
  public final View.OnClickListener mClickHandler;

  static {
    // The action bar is included into the view at index 1, flContainer, and stored at slot 8. The
    // two sparse view ids take slots 9 and 10.
    INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    INCLUDES.setIncludes(1, new String[]{"layout_action_bar"}, new int[]{8}, new int[]{com.lorlavel.android.R.layout.layout_action_bar});
    SPARSE_VIEWS = new SparseIntArray();
    SPARSE_VIEWS.put(app.binding.ViewIds.ll_status_bar, 9);
    SPARSE_VIEWS.put(app.binding.ViewIds.mySmartRefreshLayout, 10);
  }

  public DyAccountSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, SPARSE_VIEWS));
  }

  private DyAccountSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] views) {
    // There are two local fields: slot 0 for the action bar and slot 1 for the item list, which
    // onFieldChange routes to onChangeViewModel.
    super(bindingComponent, root, 2, (LayoutActionBarBinding) views[8],
        (View) views[9], (MySmartRefreshLayout) views[10]);
    this.rootLayout = (LinearLayout) views[0];
    this.rootLayout.setTag(null);
    this.flContainer = (FrameLayout) views[1];
    this.flContainer.setTag(null);
    this.tvTitle = (TextView) views[2];
    this.tvTitle.setTag(null);
    this.recyclerView = (RecyclerView) views[3];
    this.recyclerView.setTag(null);
    this.llAction = (LinearLayout) views[4];
    this.llAction.setTag(null);
    this.llBottom = (LinearLayout) views[5];
    this.llBottom.setTag(null);
    this.ivIcon = (ImageView) views[6];
    this.ivIcon.setTag(null);
    this.tvHint = (TextView) views[7];
    this.tvHint.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mClickHandler = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    layoutActionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (layoutActionBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (26 == variableId) {
      setViewModel((DyAccountSwitchViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    layoutActionBar.setLifecycleOwner(owner);
  }

  public void setViewModel(DyAccountSwitchViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x4 falls inside the adapter mask 0xe, so a new view model rebuilds the adapter. The
      // sizing block, gated on 0x8, is skipped.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 1 holds the item list registered in executeBindings, so list changes arrive at
    // onChangeViewModel and set 0x2. Other slots return false.
    switch (localFieldId) {
      case 0:
        return onChangeActionBar(fieldId);
      case 1:
        return onChangeViewModel(fieldId);
    }
    return false;
  }

  public final boolean onChangeActionBar(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModel(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are snapshotted and cleared under the lock, so changes that arrive during the
      // pass set new bits and trigger another rebind.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DyAccountSwitchViewModel viewModel = this.viewModel;
    me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> viewModelAdapter = null;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelList = null;

    // Example: invalidateAll leaves 0x8, and 0x8 & 0xe is non-zero, so the first pass reads the
    // list and adapter as well as doing the sizing. A list change leaves 0x2 and redoes only the
    // adapter.
    if ((dirtyFlags & 0xeL) != 0) {

      if (viewModel != null) {
        viewModelAdapter = viewModel.adapter;
        viewModelList = viewModel.itemList;
      }
      // Re-registering slot 1 moves observation to the current list. With no view model the list
      // is null and nothing is observed.
      updateRegistration(1, viewModelList);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      AutoLayout.setViewHeight(this.layoutActionBar.getRoot(), 88);
      AutoLayout.setViewHeight(this.flContainer, 88);
      AutoLayout.setMarginTop(this.tvTitle, 16);
      AutoLayout.setMarginHorizontal(this.tvTitle, 24);
      AutoLayout.setPadding(this.tvTitle, 16);
      AutoLayout.setTextSize2(this.tvTitle, 24);
      AutoLayout.setViewHeight(this.llAction, 98);
      AutoLayout.setPaddingVertical(this.llAction, 10);
      AutoLayout.setPaddingHorizontal(this.llAction, 24);
      // The debounced click handler is wired once, in the full-invalidation pass.
      ImageLoader.setDebouncedClickListener(this.llBottom, mClickHandler);
      AutoLayout.setViewSize(this.ivIcon, 32, 36);
      AutoLayout.setTextSize2(this.tvHint, 32);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // With no view model, the item binding and the list passed here are both null.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
          .setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelAdapter),
              viewModelList, null, null, null, null);
    }
    executeBindingsOn(this.layoutActionBar);
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int numberId, View _sender) {
    DyAccountSwitchViewModel viewModel = this.viewModel;
    boolean viewModelIsPresent = viewModel != null;

    // The click is ignored without a view model; otherwise it sets needsRefresh. numberId is not
    // read because the only listener uses id 1.
    if (viewModelIsPresent) {
      viewModel.needsRefresh = true;
      Activity activity = Foreground.getInstance().getTopActivity();
    }
  }
}
