/*
 * Binds one entry of a star-category popup list: a title, a hot badge and a divider that marks the
 * selected entry. Three variables feed it: the category, the entry's position and the popup
 * itself. The popup's selectedPosition ObservableInt is watched in slot 0, so a change of
 * selection refreshes the divider of a row bound to that popup. A click on the row reports the
 * stored position to the popup's listener and dismisses the popup. Dirty bits set by the setters
 * and the observer decide which views executeBindings recomputes.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.layout.AutoLayout;
import app.databinding3.ImageLoader;
import app.home.R;
import app.home.click.IndexedClickListener;
import app.star.category.StarCategoryListener;
import app.star.category.StarCategoryPopup;

public class StarCategoryItemBinding2 extends StarCategoryBinding2 implements IndexedClickListener.ItemClickCallback {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // layout_name has no binding expression, so it is found by id and stored in slot 5.
    sViewsWithIds.put(R.id.layout_name, 5);
  }

  /**
   * Bits: 0x1 selectedPosition changed, 0x2 category, 0x4 position, 0x8 popup, 0x10 full
   * invalidation. 0x4 is outside every mask tested in executeBindings, so a new position changes
   * no view and is read only by onItemClick.
   */
  public long mDirtyFlags = -1L;
  // views
  public final android.widget.LinearLayout mboundView0;
  public final android.view.View divider;
  public final android.widget.LinearLayout badgeLayout;
  public final android.widget.ImageView iconView;
  // listeners
  public final android.view.View.OnClickListener clickListener;

  public StarCategoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private StarCategoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for the popup's selectedPosition.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.divider = (android.view.View) bindings[2];
    this.divider.setTag(null);
    this.badgeLayout = (android.widget.LinearLayout) bindings[3];
    this.badgeLayout.setTag(null);
    this.iconView = (android.widget.ImageView) bindings[4];
    this.iconView.setTag(null);
    this.title.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    clickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Handles clicks on the root row view. With no popup set the click is ignored. Otherwise the
   * stored position is unboxed, so setPosition must have been given a non-null value first, or a
   * NullPointerException is thrown. The listener, when present, receives that position, and the
   * popup is dismissed whether or not a listener exists.
   */
  @Override
  public final void onItemClick(int flag, View view) {
    java.lang.Integer position = mcount;
    StarCategoryPopup viewModel = mcategoryViewModel;
    boolean viewModelJavaLangObjectNull = false;
    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      int positionValue = position;
      StarCategoryListener listener = viewModel.listener;
      if (listener != null) {
        listener.onCategorySelected(positionValue);
      }
      viewModel.dismiss();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prilanor.android.common.bean.StarCategory category = mcategory;
    java.lang.String starCategoryName = null;
    int starCategoryHot = 0;
    StarCategoryPopup categoryViewModel = mcategoryViewModel;
    boolean starCategoryHot1 = false;
    int starCategoryId = 0;
    androidx.databinding.ObservableInt viewModelPosition = null;
    int viewModelPositionInt0 = 0;
    boolean viewModelPositionIntCategoryId = false;
    int dividerVisibility = 0;
    int badgeVisibility = 0;

    // 0x1b means selectedPosition, category, popup or full invalidation, which are the divider's
    // inputs; the nested 0x12 mask (category or full) gates the badge and title.
    if ((dirtyFlags & 0x1bL) != 0) {

      if ((dirtyFlags & 0x12L) != 0) {

        // isHot yields an int, and only 1 shows the badge. Any other value, or a null category
        // (read as 0), hides it with GONE, which frees its space; a null category also gives a
        // null title.
        if (category != null) {
          // read category.hot
          starCategoryHot = category.isHot();
          // read category.name
          starCategoryName = category.getName();
        }
        // read category.hot == 1
        starCategoryHot1 = (starCategoryHot) == (1);
        if ((dirtyFlags & 0x12L) != 0) {
          if (starCategoryHot1) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }

        // read category.hot == 1 ? View.VISIBLE : View.GONE
        badgeVisibility = starCategoryHot1 ? android.view.View.VISIBLE : android.view.View.GONE;
      }
      // The category id and the selected value are read whenever any 0x1b bit is set, because the
      // divider depends on both.
      if (category != null) {
        // read category.id
        starCategoryId = category.getId();
      }
      if (categoryViewModel != null) {
        // read categoryViewModel.position
        viewModelPosition = categoryViewModel.selectedPosition;
      }
      // Moves the slot-0 observer onto the current popup's selectedPosition; with no popup the
      // slot stops observing and the selected value is taken as 0.
      updateRegistration(0, viewModelPosition);

      // The divider shows when the selected value equals the category id, not the list position.
      // Selected 3 with id 3 gives VISIBLE; with id 5 it gives INVISIBLE, which keeps the space.
      // With neither popup nor category both values are 0, so the divider shows.
      if (viewModelPosition != null) {
        // read the value of categoryViewModel.position
        viewModelPositionInt0 = viewModelPosition.get();
      }

      // read categoryViewModel.position == category.id
      viewModelPositionIntCategoryId = (viewModelPositionInt0) == (starCategoryId);
      if ((dirtyFlags & 0x1bL) != 0) {
        if (viewModelPositionIntCategoryId) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }

      // read categoryViewModel.position == category.id ? View.VISIBLE : View.INVISIBLE
      dividerVisibility = viewModelPositionIntCategoryId ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    }
    // Applied only on full invalidation, and this is where the row's throttled click listener is
    // attached.
    if ((dirtyFlags & 0x10L) != 0) {
      ImageLoader.setThrottledClickListener(this.mboundView0, clickListener);
      AutoLayout.setPaddingBottom(this.mboundView0, 20);
      AutoLayout.setMarginTop(this.divider, 2);
      AutoLayout.setViewSize(this.divider, 32, 4);
      AutoLayout.setViewHeight(this.badgeLayout, 42);
      AutoLayout.setMarginLeft(this.badgeLayout, 12);
      AutoLayout.setViewSize(this.iconView, 16, 20);
      AutoLayout.setViewHeight(this.title, 42);
      AutoLayout.setPaddingLeft(this.title, 4);
      AutoLayout.setPaddingRight(this.title, 4);
      AutoLayout.setTextSize(this.title, 28);
    }
    if ((dirtyFlags & 0x1bL) != 0) {
      this.divider.setVisibility(dividerVisibility);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.badgeLayout.setVisibility(badgeVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, starCategoryName);
    }
  }

  /**
   * Bit 0x2 falls under both 0x1b and 0x12, so a new category refreshes the divider, badge and
   * title.
   */
  public void setCategory(com.prilanor.android.common.bean.StarCategory Category) {

    this.mcategory = Category;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  /**
   * Bit 0x8 falls only under 0x1b, so a new popup refreshes the divider and re-registers the
   * observer but leaves the badge and title unchanged.
   */
  public void setDialog(StarCategoryPopup Dialog) {

    this.mcategoryViewModel = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 12, 14 and 26 select category, position and popup; any other id returns false.
    if (12 == variableId) {
      setCategory((com.prilanor.android.common.bean.StarCategory) variable);
    } else if (14 == variableId) {
      setPosition((java.lang.Integer) variable);
    } else if (26 == variableId) {
      setDialog((StarCategoryPopup) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        androidx.databinding.ObservableInt position = (androidx.databinding.ObservableInt) object;
        return onChangePosition(fieldId);
    }
    return false;
  }

  /**
   * The stored value is read only by onItemClick.
   */
  public void setPosition(java.lang.Integer Position) {

    this.mcount = Position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  public final boolean onChangePosition(int fieldId) {
    // fieldId 0 is the whole-value notification an ObservableInt sends on set; only that id marks
    // bit 0x1 and leads to a divider rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    return false;
  }

  @Override
  public void invalidateAll() {
    // 0x10 lies inside both 0x1b and 0x12, so a full rebind recomputes every view and attaches the
    // click listener.
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

}
