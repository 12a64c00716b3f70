/*
 * Binds one menu row to a MenuInfo by copying its three text values into three TextViews.
 * setMenuInfo sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads both bits once
 * and refreshes the texts for either of them, while fixed margins and text sizes are applied only
 * on a full invalidation. No observable is registered, so the texts change only when a new
 * MenuInfo is set or the binding is invalidated.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.layout.AutoLayout;

public class MenuItemBinding extends MenuInfoBinding {

  /**
   * Bits: 0x1 means MenuInfo replaced and 0x2 means full invalidation; the -1 start value is
   * replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;
  // views
  public final android.widget.LinearLayout mboundView0;
  public final android.widget.TextView firstText;
  public final android.widget.TextView secondText;
  public final android.widget.TextView thirdText;

  public MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, so nothing in this binding is watched for changes.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.firstText = (android.widget.TextView) bindings[1];
    this.firstText.setTag(null);
    this.secondText = (android.widget.TextView) bindings[2];
    this.secondText.setTag(null);
    this.thirdText = (android.widget.TextView) bindings[3];
    this.thirdText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prilanor.android.common.bean.MenuInfo menu = mmenu;
    java.lang.String menuTextTwo = null;
    java.lang.String menuTextOne = null;
    java.lang.String menuTextThree = null;

    // 0x3 matches either bit; with a null menu all three texts stay null and are written as null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (menu != null) {
          // read menu.textOne
          menuTextOne = menu.getTextOne();
          // read menu.textTwo
          menuTextTwo = menu.getTextTwo();
          // read menu.textThree
          menuTextThree = menu.getTextThree();
        }
    }
    // Fixed layout values are applied only on full invalidation. For example, after setMenuInfo
    // alone the bits are 0x1, so only the texts are rewritten.
    if ((dirtyFlags & 0x2L) != 0) {
      AutoLayout.setMarginBottom(this.mboundView0, 23);
      AutoLayout.setTextSize(this.firstText, 24);
      AutoLayout.setMarginLeft(this.secondText, 32);
      AutoLayout.setTextSize(this.secondText, 24);
      AutoLayout.setTextSize(this.thirdText, 24);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, menuTextOne);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, menuTextTwo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, menuTextThree);
    }
  }

  /**
   * Later changes to the MenuInfo object's own fields are not seen until setMenuInfo or
   * invalidateAll runs again.
   */
  public void setMenuInfo(com.prilanor.android.common.bean.MenuInfo MenuInfo) {

    this.mmenu = MenuInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (12 == variableId) {
      setMenuInfo((com.prilanor.android.common.bean.MenuInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered through updateRegistration, so there is never a field change to
    // handle.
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
    synchronized(this) {
      // Sets only 0x2, which also lies inside the 0x3 mask, so a full rebind rewrites both the
      // fixed values and the texts.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
