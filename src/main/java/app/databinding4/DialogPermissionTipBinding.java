/*
 * Data binding for a dialog layout with twelve mapped views: four text views live in
 * TextBlockBinding and the other eight are fields here. It binds no data. The first pass after
 * invalidateAll sets widths, heights, margins and text sizes through AutoLayout; after that,
 * passes do nothing until it is invalidated again.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.layout.AutoLayout;

public class DialogPermissionTipBinding extends TextBlockBinding {
  public final LinearLayout footerLayout;
  public final LinearLayout rootLayout;
  public final LinearLayout contentLayout;
  public final TextView headerText;
  public final View separator;
  public final NestedScrollView scrollView;
  public final TextView dateText;
  public final TextView timeText;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces that with bit 0 alone.
   */
  public long mDirtyFlags = -1L;
  public DialogPermissionTipBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Twelve slots, all used, with no id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
  }

  private DialogPermissionTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 9, 11, 10 and 7 become badgeView, footerView, subtitleView and titleView; slots 0 to 6
    // and 8 fill the fields of this class.
    super(bindingComponent, root, 0, (TextView) bindings[9],
        (TextView) bindings[11],
        (TextView) bindings[10],
        (TextView) bindings[7]
        );
    this.badgeView.setTag(null);
    this.footerView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.headerText = (TextView) bindings[2];
    this.headerText.setTag(null);
    this.separator = (View) bindings[3];
    this.separator.setTag(null);
    this.scrollView = (NestedScrollView) bindings[4];
    this.scrollView.setTag(null);
    this.dateText = (TextView) bindings[5];
    this.dateText.setTag(null);
    this.timeText = (TextView) bindings[6];
    this.timeText.setTag(null);
    this.footerLayout = (LinearLayout) bindings[8];
    this.footerLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    // Registering the binding on the root view lets the data binding library find it from that
    // view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from invalidateAll until executeBindings clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Every id is reported as handled and the value is ignored.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int sourceId , Object observable, int fieldId) {
    return false;
  }

  /**
   * Takes a snapshot of the flags and zeroes them inside the lock, so a concurrent invalidateAll
   * is either seen now or leaves bit 0 set for the next pass.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1l) != 0) {
      AutoLayout.setTextSize2(this.badgeView, 32);
      AutoLayout.setMarginTop(this.footerView, 64);
      AutoLayout.setTextSize2(this.footerView, 28);
      AutoLayout.setViewWidth(this.rootLayout, 640);
      AutoLayout.setViewWidth(this.contentLayout, 640);
      AutoLayout.setMarginHorizontal(this.headerText, 48);
      AutoLayout.setMarginTop(this.headerText, 56);
      AutoLayout.setTextSize2(this.headerText, 40);
      AutoLayout.setViewHeight(this.separator, 1);
      AutoLayout.setMarginTop(this.separator, 16);
      AutoLayout.setViewHeight(this.scrollView, 460);
      AutoLayout.setMarginHorizontal(this.dateText, 48);
      AutoLayout.setMarginTop(this.dateText, 40);
      AutoLayout.setTextSize2(this.dateText, 28);
      AutoLayout.setMarginHorizontal(this.timeText, 48);
      AutoLayout.setMarginTop(this.timeText, 16);
      AutoLayout.setTextSize2(this.timeText, 28);
      AutoLayout.setViewHeight(this.footerLayout, 110);
      AutoLayout.setMarginTop(this.footerLayout, 24);
      AutoLayout.setTextSize2(this.subtitleView, 32);
      AutoLayout.setMarginHorizontal(this.titleView, 48);
      AutoLayout.setMarginTop(this.titleView, 64);
      AutoLayout.setTextSize2(this.titleView, 28);
    }
  }
}
