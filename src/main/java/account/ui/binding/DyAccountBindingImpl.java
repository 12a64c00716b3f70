/*
 * Data binding for an account list screen. mapBindings fills a 13-slot view array; the constructor
 * keeps ten views, hands the included action bar to the base and calls invalidateAll to schedule
 * the first pass. setViewModel, invalidateAll and the onChange handlers record changes as bits in
 * dirtyFlags. executeBindings reads and clears those bits to choose which of three jobs to redo:
 * one-time sizing and click wiring, the RecyclerView adapter built from the view model's list and
 * item binding, and the empty view's visibility from emptyState. llBottom's click handler is a
 * PositionClickListener that holds this binding as its callback.
 */
package account.ui.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.account.douyin.account.DyAccountViewModel;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;

import app.ui.click.PositionClickListener;
import app.databinding.LayoutActionBarBinding;
import app.layout.AutoLayout;
import app.util.Foreground;

import app.databinding3.ImageLoader;

public class DyAccountBindingImpl extends DyAccountBindingBase implements PositionClickListener.ItemClickCallback {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray SPARSE_VIEWS;

  /**
   * Bit meanings: 0x1 action bar, 0x2 item list, 0x4 emptyState, 0x8 view model replaced, 0x10
   * full invalidation. It starts at -1, but the constructor's invalidateAll overwrites it with
   * 0x10.
   */
  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;
  public final TextView tvTitle;
  public final RecyclerView recyclerView;
  public final LinearLayout llEmpty;
  public final ImageView ivAvatar;
  public final TextView tvSubtitle;
  public final LinearLayout llAction;
  public final LinearLayout llBottom;
  public final ImageView ivIcon;
  public final TextView tvHint;
  public final View.OnClickListener mClickHandler;

  static {
    // The action bar layout is included into the view at index 0, rootLayout, and stored at slot
    // 10. SPARSE_VIEWS maps two view ids to slots 11 and 12, which makes 13 slots, the count
    // passed to mapBindings.
    INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    INCLUDES.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{10}, new int[]{com.lorlavel.android.R.layout.layout_action_bar});
    SPARSE_VIEWS = new SparseIntArray();
    SPARSE_VIEWS.put(app.binding.ViewIds.ll_status_bar,11);
    SPARSE_VIEWS.put(app.binding.ViewIds.mySmartRefreshLayout,12);
  }

  public DyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, SPARSE_VIEWS));
  }

  private DyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 3, (LayoutActionBarBinding) views[10], (View) views[11], (MySmartRefreshLayout) views[12]);
    this.rootLayout = (LinearLayout) views[0];
    this.rootLayout.setTag(null);
    this.tvTitle = (TextView) views[1];
    this.tvTitle.setTag(null);
    this.recyclerView = (RecyclerView) views[2];
    this.recyclerView.setTag(null);
    this.llEmpty = (LinearLayout) views[3];
    this.llEmpty.setTag(null);
    this.ivAvatar = (ImageView) views[4];
    this.ivAvatar.setTag(null);
    this.tvSubtitle = (TextView) views[5];
    this.tvSubtitle.setTag(null);
    this.llAction = (LinearLayout) views[6];
    this.llAction.setTag(null);
    this.llBottom = (LinearLayout) views[7];
    this.llBottom.setTag(null);
    this.ivIcon = (ImageView) views[8];
    this.ivIcon.setTag(null);
    this.tvHint = (TextView) views[9];
    this.tvHint.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mClickHandler = new PositionClickListener(this, 1);
    // This sets only 0x10, so the first pass does the static sizing and click wiring. The adapter
    // and the empty view are bound too, because both of their masks include 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 16;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (26 == variableId) {
      setViewModel((DyAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    layoutActionBar.setLifecycleOwner(owner);
  }

  public void setViewModel(DyAccountViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x8 is in both the adapter mask 0x1a and the empty-view mask 0x1c, so a new view model
      // rebinds the list and the visibility. The sizing block, gated on 0x10, is skipped.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActionBar(fieldId);
      case 1 :
        return onChangeViewModelList(fieldId);
      case 2 :
        return onChangeState(fieldId);
    }
    return false;
  }
  /**
   * Each onChange handler acts only on field id 0, the whole-object change, and sets its own bit.
   * Any other field id returns false and causes no rebind.
   */
  public final boolean onChangeActionBar(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeState(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelList(int fieldId) {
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
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives while binding
      // runs sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DyAccountViewModel viewModel = this.viewModel;
    me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> viewModelListItem = null;
    androidx.databinding.ObservableBoolean state = null;
    int ageState = 0;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelList = null;

    // Example: an emptyState change alone leaves 0x4. Since 0x4 & 0x1a is 0, the adapter is left
    // alone; since 0x4 & 0x1c is non-zero, only the empty view is recomputed.
    if ((dirtyFlags & 0x1eL) != 0) {

      if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
              viewModelList = viewModel.itemList;
              viewModelListItem = viewModel.adapter;
            }
        // This registers the list in slot 1 in place of any earlier list, so the list's changes
        // come back as onFieldChange(1, ...). A null list leaves the slot unregistered.
        updateRegistration(1, viewModelList);
      }
      if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
              state = viewModel.emptyState;
            }
        updateRegistration(2, state);


        boolean stateIsEmptyOffBooleanisShowEmpty = false;
        // With no view model, state stays null and the flag stays false, so the empty view ends up
        // hidden (View.GONE, 8).
        if (state != null) {
          stateIsEmptyOffBooleanisShowEmpty = state.get();
        }
        if((dirtyFlags & 0x1cL) != 0) {
          if(stateIsEmptyOffBooleanisShowEmpty) {
                    dirtyFlags |= 0x40L;
          }
          else {
                    dirtyFlags |= 0x20L;
          }
        }


            // visible while the state is set, gone otherwise
            ageState = ((stateIsEmptyOffBooleanisShowEmpty) ? (0x0) : (0x8));
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      AutoLayout.setViewHeight(this.layoutActionBar.getRoot(), 88);
      AutoLayout.setMarginTop(this.tvTitle, 16);
      AutoLayout.setMarginHorizontal(this.tvTitle, 24);
      AutoLayout.setPadding(this.tvTitle, 16);
      AutoLayout.setTextSize2(this.tvTitle, 24);
      AutoLayout.setViewSize(this.ivAvatar, 476, 340);
      AutoLayout.setTextSize2(this.tvSubtitle, 32);
      AutoLayout.setViewHeight(this.llAction, 98);
      AutoLayout.setPaddingVertical(this.llAction, 10);
      AutoLayout.setPaddingHorizontal(this.llAction, 24);
      ImageLoader.setDebouncedClickListener(this.llBottom, mClickHandler);
      AutoLayout.setViewSize(this.ivIcon, 32, 36);
      AutoLayout.setTextSize2(this.tvHint, 32);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The adapter binding is rebuilt from the view model's item binding and list. With no view
      // model, both are null.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelListItem),
          viewModelList, null, null, null, null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.llEmpty.setVisibility(ageState);
    }
    executeBindingsOn(this.layoutActionBar);
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int numberId, View _sender) {
    DyAccountViewModel viewModel = this.viewModel;
    boolean viewModelIsPresent = viewModel != null;

    // Without a view model the click does nothing; otherwise it only sets needsRefresh. numberId
    // is not checked because this binding creates just one listener, with id 1.
    if (viewModelIsPresent) {
      viewModel.needsRefresh = true;
      Activity activity = Foreground.getInstance().getTopActivity();
    }
  }
}
